/*
 * Receives the handling-log response for HandleDetailFragment and updates its view. Non-empty data
 * replaces the adapter contents and hides the empty hint, while failure, error or empty data show
 * the hint. isFirstLoad sets both wait flags of the base subscriber and, when false, makes a
 * reload scroll to the newest entry.
 */
package com.jaltero.yq.workspace

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.xd.publicopinion.R
import com.jaltero.bean.HandleLogBean
import app.network.ResponseSubscriber

// 回调加载
class HandleLogLoadCallback(
    private val isFirstLoad: Boolean, private val fragment: HandleDetailFragment, activity: FragmentActivity
) : ResponseSubscriber<HandleLogBean>(activity, isFirstLoad, isFirstLoad) {

    override fun onFail(bean: HandleLogBean?) {
        super.onFail(bean)
        fragment.view?.findViewById<TextView>(R.id.tvEmptyInfo)?.visibility = View.VISIBLE
    }

    override fun onSuccess(bean: HandleLogBean?) {
        // The user may have left the screen before the answer came.
        if (fragment.view == null) return
        // A null or empty log only shows the hint; rows already in the adapter are not cleared.
        if (bean?.data == null || bean.data.isEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.tvEmptyInfo).visibility = View.VISIBLE
            return
        }

        fragment.mAdapter.setNewData(bean.data)
        // Only reloads after an action scroll to the end so the new entry is visible; e.g. with 5
        // rows the target position is 4.
        if (!isFirstLoad && fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter != null) { //新增消息，需要滚动到底部，首次不需要
            val position = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount - 1
            fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(position)
        }
        fragment.requireView().findViewById<TextView>(R.id.tvEmptyInfo).visibility = View.GONE
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.view?.findViewById<TextView>(R.id.tvEmptyInfo)?.visibility = View.VISIBLE
    }
}
