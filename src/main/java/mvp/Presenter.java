/*
 * Lets a presenter bind to a view and its activity, then release the view and cancel its
 * subscriptions.
 */
package mvp;

import androidx.fragment.app.FragmentActivity;

/**
 * @desc: presenter 接口, 绑定与解绑界面
 */
public interface Presenter<T> {

    void attachView(T view, FragmentActivity activity);

    void detachView();

    void unsubscribe();
}
