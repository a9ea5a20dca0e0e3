/*
 * Binds a second-level source row, with a select icon drawn by Utils.setTypefaceTwo in the main
 * color or in gray. The static select method holds the selection logic that this holder shares
 * with TypeThreeHolder. It marks the clicked type, then brings the parent's or grandparent's
 * "全部..." entry in line. It then refreshes the adapter once and posts "origin_one_type_update".
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.xd.publicopinion.R;
import com.jaltero.pojo.OriginType;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.Utils;

/**
 * 二级来源: 占满一行, 点击整行选中或取消它和它的下级
 */
public class TypeTwoHolder extends TypeAbstartViewHolder {

    public OriginTypeCategoryAdapter adapter;
    public Context context;
    public TextView tv_twoTypeName;
    public TextView tv_two_newType_select;

    public TypeTwoHolder(OriginTypeCategoryAdapter adapter, Context context, View view) {
        super(view);
        this.adapter = adapter;
        this.context = context;
        tv_twoTypeName = view.findViewById(R.id.tv_twoTypeName);
        tv_two_newType_select = view.findViewById(R.id.tv_two_newType_select);
    }

    @Override
    public void bindHolder(final OriginType type) {
        tv_twoTypeName.setText(type.getName());
        if (type.getSelected()) {
            Utils.setTypefaceTwo(context, tv_two_newType_select, "\uE635", R.color.color_main, 14f);
        } else {
            Utils.setTypefaceTwo(context, tv_two_newType_select, "\uE632", R.color.color_bbbbbb, 14f);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(adapter, type, !type.getSelected());
            }
        });
    }

    /**
     * A "全部..." entry (getBrotherSelected) sets all its siblings the same way. Any other entry
     * sets its children, and its parent's "全部..." entry then shows whether every sibling is
     * selected. The screen recomputes its head on "origin_one_type_update". The head's own entry
     * "全部来源分类" (parentId "-1") asks the screen to set every type.
     */
    public static void select(OriginTypeCategoryAdapter adapter, OriginType type, boolean selected) {
        // The head entry returns here, before notifyDataSetChanged and before the
        // "origin_one_type_update" post, so redrawing is left to whoever handles the all-select
        // event.
        if ("-1".equals(type.getParentId())) {
            type.setSelected(selected);
            EventBus.getDefault().post(new EventMsg(selected ? "origin_type_all_select" : "origin_type_all_unselect"));
            return;
        }
        type.setSelected(selected);
        Utils.setOriginTypeAndChildSelect(type, selected);
        OriginType parent = type.getParent();
        if (parent != null && parent.getChildrenList() != null && parent.getChildrenList().size() > 0) {
            if (type.getBrotherSelected()) {
                // Passing the parent rather than the clicked type is what reaches the siblings.
                Utils.setOriginTypeAndChildSelect(parent, selected);
            } else {
                // A sibling counts as selected if it is itself the "全部..." entry
                // (getBrotherSelected) or if it is selected, so the entry's own old state never
                // blocks the result. For example, siblings [全部, A selected, B not selected] give
                // false, and selecting B makes it true.
                boolean allSelected = true;
                for (OriginType brother : parent.getChildrenList()) {
                    if (!brother.getBrotherSelected() && !brother.getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                // A level-2 parent takes the result itself. At that level, the "全部..." entry to
                // update sits among the grandparent's children.
                if (parent.getLevel() == OriginType.LEVEL2) {
                    parent.setSelected(allSelected);
                    OriginType grand = parent.getParent();
                    if (grand != null && grand.getChildrenList() != null && grand.getChildrenList().size() > 0
                            && grand.getChildrenList().get(0).getBrotherSelected()) {
                        boolean allParentsSelected = true;
                        for (OriginType uncle : grand.getChildrenList()) {
                            if (!uncle.getBrotherSelected() && !uncle.getSelected()) {
                                allParentsSelected = false;
                                break;
                            }
                        }
                        // The "全部..." entry is expected at index 0. Only that position is checked
                        // for getBrotherSelected and updated.
                        grand.getChildrenList().get(0).setSelected(allParentsSelected);
                    }
                } else if (parent.getChildrenList().get(0).getBrotherSelected()) {
                    parent.getChildrenList().get(0).setSelected(allSelected);
                }
            }
        }
        // Runs once after all tree changes, so one redraw shows the row, its parent and the
        // "全部..." state together.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventMsg("origin_one_type_update"));
    }
}
