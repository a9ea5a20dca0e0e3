/*
 * Shows a ranked list of hot keywords for the label passed in the fragment arguments. Tapping a
 * row opens SentiSearchActivity for a full-text search on that keyword. initData creates the
 * SearchHistoryPresenter and the adapter, then starts a refresh. refresh() calls queryHotWords,
 * and the presenter answers through GetHotWordListSuccess, onCodeError or onError. Each answer
 * closes the pull-to-refresh, then either fills the list or shows the retry panel through
 * notNetData. searchType and matchType start from the arguments, can be changed later by updateMsg
 * events, and are read only when a row is clicked.
 */
package com.jaltero.yq.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.greenrobot.eventbus.Subscribe
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xd.publicopinion.R
import com.jaltero.fmvp.RBaseFragment
import com.jaltero.manager.CommonManager
import com.jaltero.net.response.BaseResponse
import com.jaltero.net.response.CommonResponse
import com.jaltero.pojo.KeywordSeearch
import com.jaltero.pojo.event.EventMsg
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.SentiSearchActivity
import com.jaltero.yq.adapter.CommonAdapter
import com.jaltero.yq.adapter.ViewHolder
import kotlinx.android.synthetic.main.fragment_search_type.*
import app.analysis.ui.SearchHistoryPresenter
import app.mvp.HotWordListView

/**
 * A simple [Fragment] subclass.
 */
class SearchTypeFragment : RBaseFragment<SearchHistoryPresenter>(),
    HotWordListView {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Swapped for the response's list on each successful load rather than merged into it.
     */
    var keywordList: ArrayList<KeywordSeearch> = arrayListOf();
    var commonAdapter: CommonAdapter<KeywordSeearch>? = null

    var searchType = 1
    var matchType = 3
    /**
     * Fixed value; it is sent unchanged as the "plateId" extra on every row click.
     */
    var plateId: String = "2002"
    var labelIn = ""

    override fun initIntent() {
        // labelIn is sent with every hot-word query, so it decides which keywords are listed.
        labelIn = arguments?.getString("labelIn", "").toString()
        // The !! means this fragment must be created with an arguments Bundle, or it throws here.
        searchType = arguments?.getInt("searchType", 1)!!
        matchType = arguments?.getInt("matchType", 3)!!
    }

    override fun initListener() {
    }

    override fun initView(inflater: LayoutInflater?, container: ViewGroup?): View {
        return inflater!!.inflate(R.layout.fragment_search_type, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter = SearchHistoryPresenter()
        presenter.attachView(this, activity)

        commonAdapter = object : CommonAdapter<KeywordSeearch>(R.layout.item_search_new, keywordList) {
            override fun convert(helper: ViewHolder, item: KeywordSeearch, position: Int) {
                // The rank shown is one-based: the row at position 0 shows "1".
                helper.convertView.findViewById<TextView>(R.id.tv_search_index).text = (position + 1).toString()

                // The top three rows (positions 0 to 2) get color_f57676 in bold italic. Later
                // rows get color_main in normal style. Both branches set colour and typeface
                // because rows are reused and would otherwise keep an earlier row's style.
                if (position > 2) {
                    helper.convertView.findViewById<TextView>(R.id.tv_search_index).setTextColor(activity!!.resources.getColor(R.color.color_main))
                    helper.convertView.findViewById<TextView>(R.id.tv_search_index).setTypeface(null, Typeface.NORMAL)
                } else {
                    helper.convertView.findViewById<TextView>(R.id.tv_search_index).setTextColor(activity!!.resources.getColor(R.color.color_f57676))
                    helper.convertView.findViewById<TextView>(R.id.tv_search_index).setTypeface(null, Typeface.BOLD_ITALIC)
                }
                helper.convertView.findViewById<TextView>(R.id.tv_keywordName).text = item.keywordName

                if (item.differenceDay > 0) {
                    Utils.setTypeface(activity, helper.convertView.findViewById<TextView>(R.id.tv_updown_icon), "\ue670", R.color.color_f57676)
                    helper.convertView.findViewById<TextView>(R.id.tv_differenceDay).setTextColor(activity!!.resources.getColor(R.color.color_f57676))
                } else {
                    Utils.setTypeface(activity, helper.convertView.findViewById<TextView>(R.id.tv_updown_icon), "\ue671", R.color.color_00C0BC)
                    helper.convertView.findViewById<TextView>(R.id.tv_differenceDay).setTextColor(activity!!.resources.getColor(R.color.color_00C0BC))
                }
                Utils.setTextBold(helper.convertView.findViewById<TextView>(R.id.tv_differenceDay))
                // Shows the magnitude of ratioHotDay to two decimals, so -3.456 shows as 3.46. The
                // direction comes only from the icon, which is picked by differenceDay.
                helper.convertView.findViewById<TextView>(R.id.tv_differenceDay).text = String.format("%.2f", Math.abs(item.ratioHotDay))

                // Copies the row's keyword and keywordName, plus the current searchType, matchType
                // and plateId, into the extras for SentiSearchActivity. A type switch received
                // before the click is therefore applied.
                helper.convertView.setOnClickListener {
                    val map = HashMap<String, Any>()
                    map["keyword"] = item.keyword
                    map["title"] = item.keywordName
                    map["type"] = 2
                    if (CommonManager.isMapNotEmpty(map)) {
                        val title = map["title"] as String
                        val keyword = (map["keyword"]!!) as String
                        val bundle = Bundle()
                        bundle.putBoolean("fullTextSearch", true)
                        bundle.putInt("searchType", Utils.checkEmptyInt(searchType))
                        bundle.putInt("matchType", Utils.checkEmptyInt(matchType))
                        bundle.putString("title", Utils.checkEmpty(title))
                        bundle.putInt("type", 2)
                        bundle.putString("keyword", Utils.checkEmpty(keyword))
                        bundle.putString("keywordId", "0")
                        bundle.putBoolean("isSecondSearch", false)
                        bundle.putString("searchSecondKeyword", "")
                        bundle.putString("plateId", Utils.checkEmpty(plateId))
                        val intent = Intent(activity, SentiSearchActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        // Must follow startActivity so the slide-in and slide-out animations apply
                        // to this transition.
                        activity!!.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
                    }
                }

            }

        }
        Utils.initRecyclerView(activity, rv_recyclerView, commonAdapter, true)

        srl_refreshLayout.autoRefresh()
        // A pull gesture and a tap on the retry view both run refresh(), so every reload takes the
        // same path.
        srl_refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Load-more is off because refresh() only ever requests one fixed slice.
        srl_refreshLayout.setEnableLoadmore(false)
        refresh.setOnClickListener {
            // Shows the spinner before requerying. notNetData or a successful load hides it again.
            loading.visibility = View.VISIBLE
            refresh()
        }
    }

    override fun onClick(v: View?) {
    }

    var refreshHandler: Handler? = Handler()

    fun refresh() {
        // Always sends the same (1, 10) arguments with labelIn, so each refresh replaces the list
        // instead of paging.
        presenter.queryHotWords(1, 10, labelIn)
    }


    /**
     * Shows the retry panel with the server message. An empty message falls back to the default
     * failure text.
     */
    fun notNetData(msg: String) {
        refresh.isEnabled = true;
        refresh.visibility = View.VISIBLE;
        loading.visibility = View.GONE;
        if (CommonManager.isNotEmpty(msg)) {
            info.text = msg;
        } else {
            info.text = "加载数据失败，请稍后再试";
        }
    }

    override fun onEnd() {
    }

    override fun onError(e: Throwable?) {
        // The callback can arrive after the view is gone. The synthetic view accessors used below
        // need a live view, so it returns early.
        if (view == null) return
        pullToRefreshComplete()
        notNetData("")
    }

    override fun onDestroy() {
        // Drops any pending messages on the handler so none run after the fragment is destroyed.
        refreshHandler?.removeCallbacksAndMessages(null);
        super.onDestroy()
    }

    private fun pullToRefreshComplete() {
        if (view!!.findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout) != null) {
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_refreshLayout)?.finishRefresh()
        }
    }

    @Subscribe
    public fun updateMsg(event: EventMsg) {
        // The msg payload must be an Int; a non-null value of another type throws at the cast. A
        // null msg keeps the current value.
        if (event.flag.equals("search_type_switch")) {
            if (event.msg != null) {
                searchType = event.msg as Int
            }
        } else if (event.flag.equals("match_type_switch")) {
            if (event.msg != null) {
                matchType = event.msg as Int
            }
        }
    }

    override fun GetHotWordListSuccess(response: CommonResponse) {
        pullToRefreshComplete()
        // A non-empty list is shown and the retry and loading views are hidden. A null or empty
        // list goes to the retry panel with the response message.
        if (response.keywordList != null && response.keywordList?.size!! > 0) {
            keywordList = response.keywordList!!
            commonAdapter?.setNewItems(keywordList)
            refresh.visibility = View.GONE
            loading.visibility = View.GONE
        } else {
            notNetData(response.message ?: "")
        }
    }

    /**
     * Handles an answer the presenter rejects by its code, and shows that response's message in
     * the retry panel.
     */
    override fun onCodeError(response: BaseResponse?) {
        if (view == null) return
        pullToRefreshComplete()
        notNetData(response?.message ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
