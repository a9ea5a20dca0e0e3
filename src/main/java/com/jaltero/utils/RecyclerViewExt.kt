/*
 * Chainable RecyclerView extensions. vertical and horizontal pick a layout manager, and divider,
 * horizonDivider and gridDivider add item decorations drawn with a solid rectangle whose width and
 * height are both size pixels. Each returns the same RecyclerView, so calls can be combined, for
 * example vertical(2).divider(). divider reads the orientation property, so the layout manager has
 * to be set before it is called.
 */
package com.jaltero.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jaltero.widget.GridItemDecoration
import com.jaltero.widget.GridItemWithDivideDecoration

fun RecyclerView.vertical(spanCount: Int = 0, isStaggered: Boolean = false): RecyclerView {
    // Each later step replaces the previous manager: vertical() gives a list, vertical(3) a
    // three-column grid, and vertical(3, true) a staggered grid with three spans, since
    // isStaggered is checked last.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    if (spanCount != 0) {
        layoutManager = GridLayoutManager(context, spanCount)
    }
    
    if (isStaggered) {
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }
    return this
}

fun RecyclerView.horizontal(spanCount: Int = 0, isStaggered: Boolean = false): RecyclerView {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    if (spanCount != 0) {
        layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
    }
    
    // As in vertical, isStaggered overrides the grid and uses spanCount as the number of rows.
    if (isStaggered) {
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
    }
    return this
}

val RecyclerView.orientation: Int
    get() {
        return if (layoutManager != null) {
            // GridLayoutManager extends LinearLayoutManager, so this first check also returns a
            // grid's orientation; -1 means there is no layout manager or it is of another type.
            if (layoutManager is LinearLayoutManager) (layoutManager as LinearLayoutManager).orientation
            else if (layoutManager is GridLayoutManager) (layoutManager as GridLayoutManager).orientation
            else if (layoutManager is StaggeredGridLayoutManager) (layoutManager as StaggeredGridLayoutManager).orientation
            else -1
        } else -1
    }

fun RecyclerView.horizonDivider(@ColorInt color: Int = Color.parseColor("#F7F7F7"), size: Int = 1): RecyclerView {
    @Suppress("DEPRECATION")
    val horizontalDecoration = GridItemDecoration(context, GridLayoutManager.HORIZONTAL)
    val horizontalDivider = GradientDrawable()
    horizontalDivider.setColor(color)
    horizontalDivider.shape = GradientDrawable.RECTANGLE
    horizontalDivider.setSize(size, size)
    horizontalDecoration.setDrawable(horizontalDivider)
    addItemDecoration(horizontalDecoration)
    return this
}

fun RecyclerView.divider(@ColorInt color: Int = Color.parseColor("#F7F7F7"), size: Int = 1): RecyclerView {
    // DividerItemDecoration accepts only HORIZONTAL or VERTICAL, so an orientation of -1 from a
    // missing layout manager makes this constructor throw IllegalArgumentException.
    val itemDecoration = DividerItemDecoration(context, orientation)
    val divider = GradientDrawable()
    divider.setColor(color)
    divider.shape = GradientDrawable.RECTANGLE
    // DividerItemDecoration uses the drawable's intrinsic size as the line thickness, so size = 1
    // gives a one-pixel line.
    divider.setSize(size, size)
    itemDecoration.setDrawable(divider)
    addItemDecoration(itemDecoration)
    return this
}

/**
 * Adds two decorations, one for each grid direction, both sharing color, size and divide; calling
 * it twice stacks four decorations.
 */
fun RecyclerView.gridDivider(@ColorInt color: Int = Color.parseColor("#acacac"), size: Int = 1, divide: Int = 1): RecyclerView {
    @Suppress("DEPRECATION")
    val verticalDecoration = GridItemWithDivideDecoration(context, GridLayoutManager.VERTICAL, divide)
    val verticalDivider = GradientDrawable()
    verticalDivider.setColor(color)
    verticalDivider.shape = GradientDrawable.RECTANGLE
    verticalDivider.setSize(size, size)
    verticalDecoration.setDrawable(verticalDivider)
    addItemDecoration(verticalDecoration)
    @Suppress("DEPRECATION")
    val horizontalDecoration = GridItemWithDivideDecoration(context, GridLayoutManager.HORIZONTAL, divide)
    val horizontalDivider = GradientDrawable()
    horizontalDivider.setColor(color)
    horizontalDivider.shape = GradientDrawable.RECTANGLE
    horizontalDivider.setSize(size, size)
    horizontalDecoration.setDrawable(horizontalDivider)
    addItemDecoration(horizontalDecoration)
    return this
}
