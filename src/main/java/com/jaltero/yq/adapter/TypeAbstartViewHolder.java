/*
 * Base RecyclerView holder whose subclasses fill their views from an OriginType in bindHolder.
 */
package com.jaltero.yq.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.pojo.OriginType;

public abstract class TypeAbstartViewHolder extends RecyclerView.ViewHolder
{
	public TypeAbstartViewHolder(View view)
	{
		super(view);
	}
	
	/**
	 * 绑定布局
	 * @param type
	 */
	public abstract void bindHolder(OriginType type);
}
