/*
 * Declares a list view type that adds no callbacks beyond ListContract.View.
 */
package contract;

/**
 * 审核库列表的回调
 */
public interface WorkbenchContract {

    interface IView extends ListContract.View {
    }
}
