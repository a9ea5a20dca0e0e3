/*
 * Base RecyclerView ViewHolder that binds a subclass's ButterKnife-annotated fields to its item
 * view as soon as it is constructed.
 */
package com.jaltero.yq.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

public class KnifeViewHolder extends ViewHolder {
    public KnifeViewHolder(@NotNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
