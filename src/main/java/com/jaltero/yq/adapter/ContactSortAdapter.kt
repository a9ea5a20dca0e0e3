/*
 * Shows a list of SortModel rows grouped by letter, each of which can be selected. Each row gets a
 * selection icon from Utils.setTypeface and a letter header that is shown only when its first
 * letter differs from the row above. Tapping a row flips its isSelected, counts the selections
 * across all of mData and posts two EventBus messages: the count and whether every row is
 * selected. getPositionForSection gives the first row for a letter, so a caller can jump to it.
 * mData must be set through initData before updateAllData can copy anything into it.
 */
package com.jaltero.yq.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.EventBus

import com.xd.publicopinion.R
import com.jaltero.pojo.event.EventMsg
import com.jaltero.pojo.letter.SortModel
import com.jaltero.utils.Utils

class ContactSortAdapter : RecyclerView.Adapter<ContactSortAdapter.ContactHolder>() {
    var mData: MutableList<SortModel>?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
        // Inflated with a null root, so the parent does not supply layout params at inflation
        // time.
        val view=View.inflate(parent.context,R.layout.adapter_sort,null)
        return ContactHolder(view)
    }

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        holder.bindData(position)
    }

    override fun getItemCount(): Int {
        return if(mData==null) 0 else (mData as MutableList<SortModel>).size
    }


    inner class ContactHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(position: Int) {
            val sortModel = mData!!.get(position)

            val name = itemView.findViewById(R.id.name) as TextView?
            if (name != null)
                name.text = sortModel.name


            // The icon and the click listener are set again on every bind because holders are
            // reused, and the listener must capture this row's sortModel.
            if (sortModel.isSelected) {
                Utils.setTypeface(itemView.context, itemView.findViewById(R.id.tv_unit_item_icon) as TextView?, "\ue635", R.color.color_main)
            } else {
                Utils.setTypeface(itemView.context, itemView.findViewById(R.id.tv_unit_item_icon) as TextView?, "\ue632", R.color.color_line)
            }
            (itemView.findViewById(R.id.rl_item_unit) as LinearLayout).setOnClickListener {
                if (sortModel.isSelected) {
                    sortModel.isSelected = false
                    Utils.setTypeface(itemView.context, itemView.findViewById(R.id.tv_unit_item_icon) as TextView?, "\ue632", R.color.color_line)
                } else {
                    sortModel.isSelected = true
                    Utils.setTypeface(itemView.context, itemView.findViewById(R.id.tv_unit_item_icon) as TextView?, "\ue635", R.color.color_main)
                }
                // Counts are recomputed over the whole list on every tap: with 3 rows of which 2
                // are selected, the events carry 2 and false.
                var unit_select_size = 0
                var unit_select_all = true
                for (sortModel: SortModel in mData!!) {
                    if (sortModel.isSelected) {
                        unit_select_size = unit_select_size + 1
                    } else {
                        unit_select_all = false
                    }
                }
                EventBus.getDefault().post(EventMsg("monitor_unit_select_size", unit_select_size, ""))
                EventBus.getDefault().post(EventMsg("monitor_unit_select_all", unit_select_all, ""))
            }

            // 与上一项首字母不同时显示分组字母，否则隐藏
            if (!compareSection(position)) {
                val letter=itemView.findViewById(R.id.tv_letter)as TextView?
                if(letter!=null)
                    letter.visibility = View.VISIBLE
                letter?.setText(sortModel.letter)
            } else {
                val letter=itemView.findViewById(R.id.tv_letter)as TextView?
                if(letter!=null)
                    letter.visibility = View.GONE
            }
        }

    }


    /**
     * ture 说明在同一个字母
     * @param position
     * @return
     */
    fun compareSection(position: Int): Boolean {
        // Position 0 always starts a section. For letters A, A, B, position 1 returns true (header
        // hidden) and position 2 returns false (B shown).
        return position != 0 && getSectionForPosition(position) == getSectionForPosition(position - 1)
    }

    /**
     * 获取该位置分类首字母的Char值
     * @param position
     * @return
     */
    fun getSectionForPosition(position: Int): Int {
        // Only the first character of letter counts, as its char code, so "A" gives 65.
        return mData!!.get(position).letter[0].toInt()
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     * @param section
     * @return
     */
    fun getPositionForSection(section: Int): Int {
        for (i in 0 until getItemCount()) {
            val sortStr = mData!!.get(i).letter

            // The letter is uppercased here but not in getSectionForPosition, so section must be
            // an upper-case char code. Returns -1 when no row matches.
            val firstChar = sortStr.toUpperCase().toCharArray()[0]
            if (firstChar.toInt() == section) {
                return i
            }
        }
        return -1
    }

    fun initData(data: MutableList<SortModel>?) {
        this.mData = data
        notifyDataSetChanged()
    }

    /**
     * Keeps the same list object and replaces its contents. If mData is still null, nothing is
     * copied.
     */
    fun updateAllData(data: List<SortModel>?) {
        if(mData!=null){
            this.mData!!.clear()
        }
        if(mData!=null){
            (this.mData as MutableList<SortModel>).addAll(data!!)
        }
        notifyDataSetChanged()
    }
}
