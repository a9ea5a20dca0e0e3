/*
 * Base for the list adapters. It holds the rows in dataList, answers count, item and id from that
 * list, and keeps a loadFinished flag that starts true; subclasses supply getView.
 */
package app.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类：持有数据列表和“本页加载完成”标记，子类实现 getView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected List<T> dataList = new ArrayList<>();
    /** 上一次加载已完成，可以继续加载下一页 */
    private boolean loadFinished = true;

    public List<T> getList() {
        return dataList;
    }

    /**
     * 替换数据，调用方自行 notifyDataSetChanged
     */
    public void setList(List<T> list) {
        // A null list becomes an empty one, so count and item lookups never meet null from here; a
        // non-null list is kept, not copied.
        dataList = list != null ? list : new ArrayList<T>();
    }

    /**
     * 追加一页数据
     */
    public void addList(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
