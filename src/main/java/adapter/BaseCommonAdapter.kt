/*
 * Generic ListView adapter over a caller-supplied ArrayList. getView inflates layoutId only when
 * no recycled row is given, keeps the BaseViewHolder in the row's tag and reuses it afterwards, so
 * subclasses only fill in convert. addData appends a page and refreshes, and canLoadMore and
 * setLoading read and write one plain flag.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.fragment.app.FragmentActivity

/**
 * ListView adapter that inflates layoutId once per row and hands each item to convert.
 * loading is cleared while a page is being fetched, so canLoadMore stays false until setLoading(true).
 */
abstract class BaseCommonAdapter<T>(var layoutId: Int, var data: ArrayList<T>) : BaseAdapter() {

    /**
     * lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: FragmentActivity

    private var loading = true

    abstract fun convert(holder: BaseViewHolder, t: T, i: Int)

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): T {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: BaseViewHolder
        if (convertView == null) {
            holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
            holder.view.tag = holder
        } else {
            holder = convertView.tag as BaseViewHolder
        }
        // convert runs on every bind, new or recycled, so it must set every view it touches or the
        // previous item's content shows through.
        convert(holder, data[position], position)
        return holder.view
    }

    fun addData(list: List<T>?) {
        if (list != null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun canLoadMore(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
