/*
 * Shows the group tree as a flat ListView. The constructor builds a depth-first node list
 * (mAllNodes) and keeps the visible subset in mNodes, which getCount, getItem and getView read. An
 * item click goes through expandOrCollapse, which toggles expansion or selection and rebuilds
 * mNodes when expansion changes, and then the registered listener is notified. Nodes are shared
 * objects, so flags changed here are the same ones TreeHelper reads when filtering. Because rows
 * come from mNodes, any change to mAllNodes needs mNodes rebuilt and notifyDataSetChanged called
 * before the list matches.
 */
package com.jaltero.pojo.grouptree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;

import java.util.List;

/**
 * Description: 分组树列表适配器
 */
public class TreeList1Adapter<T> extends BaseAdapter {
    public List<Node> mAllNodes;
    public List<Node> mNodes;
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * getConvertView sets this to false while it binds the check icon and back to true once
     * binding ends.
     */
    public boolean isManual = false;
    /**
     * Typed with TreeListAdapter's listener interface, not the OnTreeNodeClickListener nested in
     * this class.
     */
    private TreeListAdapter.OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeList1Adapter(ListView lv, Context context, List<T> head, int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        this.mContext = context;
        // Levels up to defaultExpandLevel start expanded; for example, 1 expands only the roots.
        // Reflection exceptions from TreeHelper leave the adapter unbuilt.
        mAllNodes = TreeHelper.getSortedNodes(head, defaultExpandLevel);
        // 显示了扩展级别对应的集合
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        mInflater = LayoutInflater.from(context);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Node node = (Node) getItem(position);
                // Toggling only shows or hides descendants of the clicked node, and they follow it
                // in the list. So after mNodes is rebuilt, position still points at the clicked
                // node when the listener gets it.
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });
    }

    /**
     * 递归设置节点及其所有子节点的选中状态
     */
    private void checkChildNode(Node node, boolean checked) {
        // Sets this node and every descendant to the same flag; a leaf child is set directly, and
        // a child with children recurses.
        node.setIsChecked(checked);
        for (Node n : node.getChildren()) {
            if (n.isLeaf()) {
                n.setIsChecked(checked);
            } else {
                checkChildNode(n, checked);
            }
        }
    }

    /**
     * 向上递归设置父节点的选中状态
     */
    private void checkParentNode(Node node, boolean checked) {
        // For each ancestor up to the root, the parent becomes checked when any of its children is
        // checked. For example, children A checked and B unchecked leave their parent checked.
        // That result then feeds the same test one level higher.
        if (!node.isRoot()) {
            boolean isAnyChildChecked = false;
            // 只要有一个子节点选中，父节点即为选中
            for (Node n : node.getParent().getChildren()) {
               if (n.isChecked()) isAnyChildChecked = true;
            }
            node.getParent().setIsChecked(isAnyChildChecked);
            checkParentNode(node.getParent(), checked);
        }
    }

    public void expandOrCollapse(int position) {
        // Non-leaf clicks toggle expansion and rebuild the visible rows. Leaf clicks go through
        // refreshAllNode. Both branches then clear every visible node and check the clicked one.
        Node n = mNodes.get(position);
        if (n != null) {
            if (!n.isLeaf()) {
                n.setExpand(!n.isExpand());// 切换展开状态
                mNodes = TreeHelper.filterVisibleNode(mAllNodes);
                // 先将所有节点的check置为false
                for (Node node : mNodes) {
                    node.setIsChecked(false);
                }
                // 再将当前选项置为true
                n.setIsChecked(true);
                notifyDataSetChanged();// 刷新视图
            } else {
                // Every ancestor of a visible leaf is itself visible, so the clearing loop below
                // also resets the ancestor flags refreshAllNode just recomputed.
                refreshAllNode(position, false);
                // 先将所有节点的check置为false
                for (Node node : mNodes) {
                    node.setIsChecked(false);
                }
                // 再将当前选项置为true
                n.setIsChecked(true);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 创建或复用列表项视图并绑定节点数据
     */
    public View getConvertView(Node node, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already holds its ViewHolder in its tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_group_new, parent, false);
            holder = new ViewHolder();
            // 折叠展开图片
            holder.fold = (ImageView) convertView
                    .findViewById(R.id.iv_fold);
            // 小组名称
            holder.groupName = (TextView) convertView.
                    findViewById(R.id.tv_group);
            // 是否选中小组
            holder.checkGroup = (ImageView) convertView.findViewById(R.id.ck_check);
            // 选择区域
            holder.ll_item_select = (LinearLayout) convertView.findViewById(R.id.ll_item_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // INVISIBLE rather than GONE keeps the icon's space, so leaf names line up with parent
        // names. The reset is needed because a recycled row may still show a previous parent's
        // icon.
        if (node.getIcon() == -1) {
            // 复用组件需要重置
            holder.fold.setVisibility(View.INVISIBLE);
        } else {
            holder.fold.setVisibility(View.VISIBLE);
            holder.fold.setImageResource(node.getIcon());
        }
        // Recycled rows may have had the check icon changed, so it is made visible on every bind.
        holder.checkGroup.setVisibility(View.VISIBLE);
        holder.groupName.setText(node.getName());

        // 设置选中图标期间标记为非手动操作
        isManual = false;
        if (node.isChecked()) {
            holder.checkGroup.setImageResource(R.drawable.ic_origin_check);
        } else {
            holder.checkGroup.setImageResource(R.drawable.ic_origin_uncheck);
        }
        isManual = true;
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        convertView = getConvertView(node, position, convertView, parent);
        // 设置内边距，按节点级别缩进
        convertView.setPadding((node.getLevel() * CommonManager.dipToPx(20.0F)), CommonManager.dipToPx(11.0F),
                3, CommonManager.dipToPx(11.0F));
        return convertView;
    }

    /**
     * 更新父节点选中状态，非叶子节点切换展开状态并设置子节点选中状态
     */
    public void refreshAllNode(int position, boolean isCheck) {
        // Updates the ancestors first from the current sibling flags, then toggles expansion and
        // sets all descendants to isCheck. mNodes is not rebuilt here, so an expansion change
        // shows only after the visible rows are filtered again.
        Node n = mNodes.get(position);
        if (n != null) {
            checkParentNode(n, isCheck);

            if (!n.isLeaf()) {
                if (!n.isExpand()) {
                    n.setExpand(true);
                } else {
                    n.setExpand(false);
                }
                checkChildNode(n, isCheck);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Walks every node, hidden ones included, so exactly the nodes with this id end up checked.
     * The visible rows are then rebuilt from the updated list.
     */
    public void refreshAllNode(int id) {
        for (int i = 0; i < mAllNodes.size(); i++) {
            Node n = mAllNodes.get(i);
            // id相同的置为选中，其他的都置为false
            n.setIsChecked(n.getId() == id);
            mAllNodes.set(i, n);
        }
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        notifyDataSetChanged();
    }

    /**
     * 列表项控件缓存
     */
    public final class ViewHolder {
        public ImageView fold;
        public TextView groupName;
        public ImageView checkGroup;
        public LinearLayout ll_item_select;

        private ViewHolder() {
        }
    }

    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }

    @Override
    public int getCount() {
        // Counts visible rows only, so the count changes as groups expand and collapse.
        return this.mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it refers to a different node once rows are shown or
        // hidden.
        return position;
    }

    public List<Node> getList() {
        return mAllNodes;
    }

    public void setList(List<Node> list) {
        // Replaces the full node list without rebuilding mNodes or refreshing the view.
        this.mAllNodes = list;
    }

    public void setOnTreeNodeClickListener(
            TreeListAdapter.OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    public List<Node> getmNodes() {
        return mNodes;
    }

    /**
     * Replaces the visible rows directly; getCount and getView read them until the next rebuild.
     */
    public void setmNodes(List<Node> mNodes) {
        this.mNodes = mNodes;
    }
}
