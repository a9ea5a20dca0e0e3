/*
 * Binds one third-level source row: its name, its count and one shared color that marks selection.
 * A click hands the toggle to TypeTwoHolder.select. That method updates the type tree, refreshes
 * the adapter and posts the update event, so this holder changes its views only when it is bound
 * again.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.xd.publicopinion.R;
import com.jaltero.pojo.OriginType;

/**
 * 三级来源: 名称和数量, 点击选中或取消, 选中时为主色
 */
public class TypeThreeHolder extends TypeAbstartViewHolder {

    public OriginTypeCategoryAdapter adapter;
    public Context context;
    public TextView tv_origin_three_name;
    public TextView tv_origin_three_count;

    public TypeThreeHolder(OriginTypeCategoryAdapter adapter, Context context, View view) {
        super(view);
        this.adapter = adapter;
        this.context = context;
        tv_origin_three_name = view.findViewById(R.id.tv_origin_three_name);
        tv_origin_three_count = view.findViewById(R.id.tv_origin_three_count);
    }

    @Override
    public void bindHolder(final OriginType type) {
        tv_origin_three_name.setText(type.getName());
        tv_origin_three_count.setText(type.getCount() == null ? "0" : type.getCount());
        // Name and count get the same color, so both switch together when selection changes.
        int color = ContextCompat.getColor(context, type.getSelected() ? R.color.color_main : R.color.color_333333);
        tv_origin_three_name.setTextColor(color);
        tv_origin_three_count.setTextColor(color);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the type of this bind, and rebinding replaces it, so a
                // recycled row always toggles the item it currently shows.
                TypeTwoHolder.select(adapter, type, !type.getSelected());
            }
        });
    }
}
