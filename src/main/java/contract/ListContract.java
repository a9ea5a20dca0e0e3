/*
 * Defines the callbacks a paged list screen gets from its loader: the first page or its empty or
 * error state, a total count, and load-more pages with their end or failure.
 */
package contract;

import java.util.List;

/**
 * 工作台列表页(审核, 处置, 编辑, 上报)与其presenter之间的回调
 */
public interface ListContract {

    interface View {
        void showLoading();

        <T> void showContent(T data);

        /**
         * 第一页的数据
         */
        void showContents(List<?> data);

        void showEmpty();

        void showError();

        /**
         * Called with the server's total count before the first page's content or empty state.
         */
        void getTotalNum(int totalCount);

        void refresh();

        void refreshSuccess(List<?> data);

        void refreshError();

        /**
         * 加载更多的一页
         */
        void loadmoreComplete(List<?> data);

        void loadmoreEnd();

        void loadmoreFiled();
    }

    /**
     * 编辑库列表
     */
    interface ContentView extends View {
    }
}
