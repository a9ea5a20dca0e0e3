/*
 * Shows a Node tree as an indented ListView, marking each row's check state with a select or
 * unselect image instead of a CheckBox, so checks change only through row taps. mAllNodes keeps
 * every node and mNodes the visible rows, and mNodes is recomputed after each expand or check
 * change. A leaf tap flips its flag and spreads it up through the parents and down through any
 * subtree; a parent tap toggles expansion. With onlySentiSelect, only property-3 leaves can be
 * checked, and a new check is refused past the cap.
 */
package com.jaltero.pojo.grouptree;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.ToastUtils;

import java.util.List;

/**
 * 
 *         树形控件
 * 
 * @param <T>
 */
public class TreeListAnalyAdapter<T> extends BaseAdapter {
	
	// 设置回调监听
	private OnTreeNodeClickListener onTreeNodeClickListener;
	public Context mContext;
	public List<Node> mNodes;
	public List<Node> mAllNodes;
	public LayoutInflater mInflater;
	/**
	 * Added to the tree's own property-3 check count when the longer constructor decides whether
	 * one more check is allowed; it stays 0 otherwise.
	 */
	private int selectedSize = 0;
	// checkbox 多选、单选
	public boolean onlySentiSelect = false;// 是否仅能选择情感分析
	public boolean isManual = false;// 是否手动点击,默认在code级别更改check状态
	
	/**
	 * onlySentiSelect stays false here, so every leaf tap toggles its check with no cap.
	 */
	public TreeListAnalyAdapter(ListView mTree, Context mContext, List<T> mDatas, int defaultExpandLevel) throws IllegalArgumentException,
			IllegalAccessException {
		this.mContext = mContext;
		mAllNodes = TreeHelper.getSortedNodes(mDatas, defaultExpandLevel);
		mNodes = TreeHelper.filterVisibleNode(mAllNodes);
		mInflater = LayoutInflater.from(mContext);
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Node node = (Node) getItem(position);
				// 处理展开与关闭事件
				if (node.isLeaf()) {
					// Flipped before refreshAllNode so the parents see the leaf's new value when
					// they scan their children.
					node.setIsChecked(!node.isChecked());
					refreshAllNode(position, node.isChecked());
					notifyDataSetChanged();
				} else {
					expandOrCollapse(position);
				}

				// 设置回调监听
				if (onTreeNodeClickListener != null) {
					// 点击
					onTreeNodeClickListener.onClick(mNodes.get(position), position);
				}

			}
		});
		
	}
	/**
	 * 
	 * @param mTree
	 * @param mContext
	 * @param mDatas
	 * @param defaultExpandLevel
	 * @param onlySentiSelect
	 * @param selectedSize
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	public TreeListAnalyAdapter(final ListView mTree, Context mContext, List<T> mDatas, int defaultExpandLevel,
			final boolean onlySentiSelect,final int selectedSize) throws IllegalArgumentException, IllegalAccessException {
		// The click handler below reads the final parameters onlySentiSelect and selectedSize,
		// which shadow the fields. Later writes to the public onlySentiSelect field therefore
		// change how rows are drawn but not these tap rules.
		this.mContext = mContext;
		this.onlySentiSelect = onlySentiSelect;
		this.selectedSize=selectedSize;
		mAllNodes = TreeHelper.getSortedNodes(mDatas, defaultExpandLevel);
		mNodes = TreeHelper.filterVisibleNode(mAllNodes);
		mInflater = LayoutInflater.from(mContext);
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("ResourceAsColor")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Node node = (Node) getItem(position);
				// 处理展开与关闭事件
				if (node.isLeaf()) {
					
					// Checking a property 3 leaf requires that the checked property 3 nodes in
					// mAllNodes plus selectedSize be at most 5 beforehand, which allows 6 after the
					// tap. With selectedSize 2 and 3 checked, the sum is 5 and the tap is allowed.
					// With 4 checked, the sum is 6 and the tap is refused. Rows hidden under a
					// collapsed parent are counted too.
					if(onlySentiSelect){//仅情感分析生效,方案个数 不超过6
						// In this mode a leaf whose property is not 3 keeps its flag, yet the
						// click listener further down still runs.
						if(null!=mNodes&&mNodes.size()>0&&node.getProperty()==3){
							if(!node.isChecked()){//check操作
								int currentSum = 0;
								for(Node n : mAllNodes){
									if(n.isChecked() && n.getProperty()==3)
										currentSum++;
								}
								
								if(currentSum+selectedSize >5){
									ToastUtils.showText("\u6700\u591a\u53ef\u9009\u62e96\u4e2a\u65b9\u6848\uff01");
									// A refused tap leaves here after the toast, so the click
									// listener is not told about it.
									return;
								}else{
									node.setIsChecked(!node.isChecked());
									refreshAllNode(position, node.isChecked());
									notifyDataSetChanged();
								}
							}else{
								node.setIsChecked(!node.isChecked());
								refreshAllNode(position, node.isChecked());
								notifyDataSetChanged();
							}
						}
					}else{
						node.setIsChecked(!node.isChecked());
						refreshAllNode(position, node.isChecked());
						notifyDataSetChanged();
					}
					
				} else {
					// A parent tap ignores the cap and the property; it only flips expansion.
					expandOrCollapse(position);
				}

				// 设置回调监听
				if (onTreeNodeClickListener != null) {
					// 点击
					onTreeNodeClickListener.onClick(mNodes.get(position), position);
				}

			}
		});
	}

	/**
	 * 相应ListView的点击时间
	 * 
	 * @param position
	 */
	public void expandOrCollapse(int position) {
		// Recomputing mNodes after the flip is what shows or hides the parent's descendants; rows
		// after this one may then hold different nodes.
		Node node = mNodes.get(position);
		if (node != null) {
			if (!node.isLeaf()) {
				node.setExpand(!node.isExpand());
				mNodes = TreeHelper.filterVisibleNode(mAllNodes);
				notifyDataSetChanged(); // 刷新视图
			}
		}
	}

	@Override
	public int getCount() {
		return mNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return mNodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Left padding grows by 20 dp per level, so a level-3 node gets 60 dp; top and bottom get
		// 11 dp and the right gets 3 px.
		Node node = mNodes.get(position);
		convertView = getConvertView(node,position,convertView,parent);
		// 设置内边距
		convertView.setPadding(node.getLevel() * CommonManager.dipToPx(20.0F), CommonManager.dipToPx(11.0F), 3,
				CommonManager.dipToPx(11.0F));
		return convertView;
	}

	public final class ViewHolder {
		public ImageView fold;//箭头
		public TextView groupName;//分组名
		public ImageView iv_check;//选择框

		private ViewHolder() {}
	}

	/**
	 * 获取convertView
	 * 
	 * @param node
	 * @return
	 */
	public View getConvertView(final Node node,final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Only a fresh row is inflated and tagged; a recycled one reuses its holder, and the views
		// below are reset for the new node.
		if (convertView == null) {
			// 使用自定义的布局文件作为ListView的Item View
			convertView = mInflater.inflate(R.layout.list_group_analy, parent, false);
			// 初始化组件
			viewHolder = new ViewHolder();
			viewHolder.fold = (ImageView) convertView.findViewById(R.id.iv_fold);
			viewHolder.groupName = (TextView) convertView.findViewById(R.id.tv_group);
			viewHolder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 更新UI
		if (node.getIcon() == -1) {
			// INVISIBLE keeps the arrow's space, so names stay aligned whether or not a row has an
			// icon.
			viewHolder.fold.setVisibility(View.INVISIBLE);
		} else {
			viewHolder.fold.setVisibility(View.VISIBLE);
			viewHolder.fold.setImageResource(node.getIcon());
		}

		viewHolder.groupName.setText(node.getName());
		if (onlySentiSelect) {
			if (node.getProperty() == 3) {// 只有情感分析可点击
				// Only property-3 rows show the check image in this mode; GONE on the other rows
				// frees its space.
				viewHolder.iv_check.setVisibility(View.VISIBLE);
				isManual = false;
				// 更新check状态
				if(node.isChecked()){
					viewHolder.iv_check.setImageResource(R.drawable.icon_multiple_select);
				}else{
					viewHolder.iv_check.setImageResource(R.drawable.icon_multiple_unselect);
				}
			} else {
				viewHolder.iv_check.setVisibility(View.GONE);
				isManual = false;
			}

		} else {

			isManual = false;
			// 更新check状态
			if(node.isChecked()){
				viewHolder.iv_check.setImageResource(R.drawable.icon_multiple_select);
			}else{
				viewHolder.iv_check.setImageResource(R.drawable.icon_multiple_unselect);
			}
			
			
		}
		if (node.isChecked()) {
			viewHolder.groupName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
		} else {
			viewHolder.groupName.setTextColor(mContext.getResources().getColor(R.color.color_333333));// 可以不写
		}
		isManual = true;
		return convertView;
	}

	/**
	 * 刷新全部节点
	 * 
	 * @param position
	 * @param isChecked
	 */
	public void refreshAllNode(int position, boolean isChecked) {
		// Callers must already have stored isChecked on the node, because parents are derived
		// first from the siblings' current flags. For a parent node the subtree is then set and
		// the node expanded so that the change is visible.
		Node curNode = mNodes.get(position);
		if (curNode != null) {
			// 向上刷新
			checkParentNode(curNode, isChecked);
			// 向下刷新
			if (!curNode.isLeaf()) {
				if (!curNode.isExpand()) {
					curNode.setExpand(true);
				}
				checkChildNode(curNode, isChecked);
			}
			mNodes = TreeHelper.filterVisibleNode(mAllNodes);
			notifyDataSetChanged(); // 刷新视图
		}
	}

	/**
	 * 向下刷新
	 * 
	 * @param curNode
	 * @param checked
	 */
	private void checkChildNode(Node curNode, boolean checked) {
		// Sets the node and all its descendants to the same value; only the node that
		// refreshAllNode passes in gets expanded.
		curNode.setIsChecked(checked);
		List<Node> childrens = curNode.getChildren();
		for (Node children : childrens) {
			if (children.isLeaf()) {
				children.setIsChecked(checked);
			} else {
				checkChildNode(children, checked);
			}
		}
	}

	/**
	 * 向上刷新
	 * 
	 * @param curNode
	 * @param checked
	 */
	private void checkParentNode(Node curNode, boolean checked) {
		// The checked argument does not drive the result: each ancestor becomes checked exactly
		// when one or more of its children are. Example: P with leaf A checked and leaf B
		// unchecked turns unchecked when A is unchecked, but stays checked if B is checked first.
		boolean isAnyChildChecked = false;
		if (!curNode.isRoot()) {
			// 任一子节点选中则父节点选中
			for (Node children : curNode.getParent().getChildren()) {
				if (children.isChecked())
					isAnyChildChecked = true;

			}
			curNode.getParent().setIsChecked(isAnyChildChecked);
			checkParentNode(curNode.getParent(), checked);
		}
	}

	/**
	 * 获取当前绑定数据集合
	 * 
	 * @return
	 */
	public List<Node> getList() {
		return mAllNodes;
	}

	public void setList(List<Node> list) {
		// Only mAllNodes is swapped; mNodes keeps the old rows until it is recomputed or replaced
		// with setmNodes.
		mAllNodes = list;
	}

	public List<Node> getmNodes() {
		return mNodes;
	}

	public void setmNodes(List<Node> mNodes) {
		this.mNodes = mNodes;
	}

	/**
	 * 单击事件
	 */
	public interface OnTreeNodeClickListener {
		/**
		 * 单击事件
		 * 
		 * @param node
		 * @param position
		 *            第几项
		 */
		void onClick(Node node, int position);
	}

	/**
	 * 注册单击事件
	 * 
	 * @param onTreeNodeClickListener
	 */
	public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
		// Holds a single listener, replaced on each call. In onlySentiSelect mode it also hears
		// taps on leaves whose property is not 3, but not refused checks.
		this.onTreeNodeClickListener = onTreeNodeClickListener;
	}
}
