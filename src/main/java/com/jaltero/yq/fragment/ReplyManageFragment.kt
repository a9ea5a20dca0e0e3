/*
 * Shows four cards, each opening its own page of the reply service in a web view, and a badge with
 * the number of replies waiting for review. onCreateView wires the cards, registers on EventBus,
 * shows the count cached in YqtApplication and starts a fresh fetch. The fetch stores the new
 * count back in YqtApplication and posts a "u_media_num" EventMsg. onUMediaNum redraws the badge
 * from that post or from the same event sent elsewhere. A card tap first asks the server for the
 * page URL, then opens it.
 */
package com.jaltero.yq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import api.workbench.WorkbenchApi
import app.network.ApiClient2
import app.network.ResponseSubscriber
import app.network.RxSchedulers
import com.jaltero.app.YqtApplication
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.UMediaDetail
import com.jaltero.pojo.UmNumData
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.WebViewActivity
import com.xd.publicopinion.databinding.FragmentReplyManageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 智评: 回复列表, 回复管理, 回复设置, 话术库四个入口, 以及待审核数
 */
class ReplyManageFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, so network or event callbacks that arrive
     * later find it null and skip drawing.
     */
    private var binding: FragmentReplyManageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReplyManageBinding.inflate(inflater, container, false)
        this.binding = binding
        // Each card opens its own page of the review service. targetFlag 1 is the reply page of a
        // single item, which the list adapters open.
        binding.cvReplyList.setOnClickListener { openReplyPage(binding.tvReplyList.text.toString(), "2") }
        binding.cvReplyManage.setOnClickListener { openReplyPage(binding.tvReplyManage.text.toString(), "3") }
        binding.cvReplySet.setOnClickListener { openReplyPage(binding.tvReplySet.text.toString(), "4") }
        binding.cvReplyTalkeSkill.setOnClickListener { openReplyPage(binding.tvReplyTalkeSkill.text.toString(), "5") }
        // Registered after binding is set, so a delivered event can reach the views; onDestroyView
        // unregisters before clearing binding.
        EventBus.getDefault().register(this)
        // The cached count shows at once, and loadNumber replaces it when the server answers.
        showNumber(YqtApplication.getInstance.umNumData)
        loadNumber()
        return binding.root
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        binding = null
        super.onDestroyView()
    }

    /**
     * 获取待审核数, 角标和本页都由"u_media_num"事件刷新
     */
    private fun loadNumber() {
        // With no logged-in account no request is sent, so the cached count stays.
        val umeiUser = YqtApplication.getInstance.umeiUser ?: return
        ApiClient2.getInstance().create(WorkbenchApi::class.java).getNoReadNum(umeiUser.umeiAccount)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(activity, false, false) {
                override fun onSuccess(response: CommonResponse) {
                    if (response.umNumData != null) {
                        YqtApplication.getInstance.setUmNumData(response.umNumData)
                        // This fragment is itself registered on the bus, so its own onUMediaNum
                        // receives this post and redraws the badge.
                        EventBus.getDefault().post(EventMsg("u_media_num", response.umNumData, ""))
                    }
                }
            })
    }

    private fun openReplyPage(title: String, targetFlag: String) {
        val umeiUser = YqtApplication.getInstance.umeiUser ?: return
        ApiClient2.getInstance().create(WorkbenchApi::class.java)
            .getUMeiReplyDetail(umeiUser.umeiAccount, "", Utils.beanToJson(UMediaDetail()), targetFlag)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ResponseSubscriber<CommonResponse>(activity) {
                override fun onSuccess(response: CommonResponse) {
                    // A response without a URL opens nothing; the card's label text becomes the
                    // web page title.
                    val url = response.umData?.url ?: return
                    // activity is null once the fragment is detached, so a late answer is dropped.
                    activity?.let { WebViewActivity.startWebView(it, title, url, true) }
                }
            })
    }

    @Subscribe
    fun onUMediaNum(event: EventMsg) {
        // EventMsg carries many flags on the shared bus; only this flag with a UmNumData payload
        // is used.
        if (event.flag == "u_media_num" && event.msg is UmNumData) {
            showNumber(event.msg as UmNumData)
        }
    }

    // More than 99 shows as "99+"; no pending replies hides the count.
    private fun showNumber(umNumData: UmNumData?) {
        val tvNumber = binding?.tvShenheNumber ?: return
        // A null UmNumData counts as 0, so the badge stays hidden until a real count arrives.
        val count = umNumData?.daiShenNum ?: 0
        tvNumber.text = if (count > 99) "待审核 99+" else "待审核 $count"
        tvNumber.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
