/*
 * Generic RecyclerView adapter in which every row is inflated from the single layoutId through
 * ViewHolder.createHolder, and subclasses fill each row in convert with the item at that position.
 * The helper methods change datas in place, and each one ends with a full notifyDataSetChanged.
 */
package com.jaltero.yq.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class CommonAdapter<T>(var layoutId: Int, var datas: ArrayList<T>?) : RecyclerView.Adapter<ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.createHolder(layoutId, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        convert(holder, datas!![i], i)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so binding is never asked for an item.
        return if (datas == null) 0 else datas!!.size
    }


    abstract fun convert(holder: ViewHolder, t: T, position: Int)

    fun setNewItems(list: List<T>?) {
        var list = list
        if (list == null) {
            list = ArrayList()
        }
        clear()
        addNewItems(list)
    }

    fun addNewItems(list: List<T>?) {
        var list = list
        if (list == null) {
            list = ArrayList()
        }
        // If datas is null, the new items are dropped, but the change is still notified.
        datas?.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        datas?.clear()
        notifyDataSetChanged()
    }

    fun removeItem(item: T?) {
        if (item != null) {
            datas?.remove(item)
            notifyDataSetChanged()
        }
    }
}
