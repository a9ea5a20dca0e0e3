/*
 * Declares a list view type that adds no callbacks beyond ListContract.View.
 */
package contract;

/**
 * 处置库列表的回调
 */
public interface ContentContract {

    interface View extends ListContract.View {
    }
}
