/*
 * Abstract fragment base that runs subclass hooks in a fixed order. onCreate stores the host
 * activity as context, onCreateView builds the root with initView and then calls initIntent, and
 * onActivityCreated makes the inflater and then calls initListener and initData. onDestroy
 * detaches the presenter. Helpers set up a centred toolbar, empty-state views and a load-failure
 * message.
 */
package com.jaltero.fmvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.xd.publicopinion.yqt.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;
import com.jaltero.yq.fragment.PrivateFragment;

/**
 * description: frangment
 */
public abstract class RBaseFragment<T extends BasePresenter> extends PrivateFragment
        implements View.OnClickListener {
    public Context context;
    private View mRootView;//当前界面的view
    public T presenter = null;
    public View mEmptyView;
    public TextView mTextEmpty;
    public ProgressBar mProgressBarEmpty;
    public Button mBtnEmpty;
    public ImageView mImgEmpty;
    public Toolbar toolbar;
    /**
     * Static, so all fragments share one value: the class name of whichever instance ran onCreate
     * last.
     */
    public static String mTAG;
    public Object mTag = new Object();

    /**
     * Null until onActivityCreated, so getCustomView fails if it is called earlier, for example
     * from initView.
     */
    public LayoutInflater inflater;

    /**
     * 初始化toolbar
     */
    public void initCenterToolbar(Toolbar toolbar, String titleResId, TextView tv_title) {
        this.toolbar = toolbar;
        tv_title.setText(titleResId);
        // Reads mRootView, so this works only after initView has returned, from initIntent or any
        // later hook.
        LinearLayout ll_toolbar = (LinearLayout) mRootView.findViewById(R.id.rl_toolbar);
        if (ll_toolbar != null) {
            // Top padding equal to the status bar height makes the toolbar content start below the
            // status bar.
            ll_toolbar.setPadding(0,
                    StatusBarCompat.getStatusBarHeight(getActivity()), 0, 0);
        }
        Utils.setTextBold(tv_title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Empty title so the action bar's own title does not appear beside tv_title.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(com.xd.publicopinion.R.drawable.icon_back_new);
    }

    /**
     * 设置内容空布局
     */
    public void initEmptyView(View view) {
        mEmptyView = view.findViewById(com.xd.publicopinion.R.id.frame_empty);
        mTextEmpty = (TextView) view.findViewById(com.xd.publicopinion.R.id.empty_text);
        mImgEmpty = (ImageView) view.findViewById(com.xd.publicopinion.R.id.empty_img);
        // mTextEmpty must exist in the layout, while the image is optional and null-checked.
        mTextEmpty.setVisibility(View.GONE);
        if (mImgEmpty != null) mImgEmpty.setVisibility(View.GONE);
    }

    /**
     * 设置内容空布局
     */
    public void initEmptyView2(View view) {
        mEmptyView = view.findViewById(com.xd.publicopinion.R.id.frame_empty);
        mBtnEmpty = (Button) view.findViewById(com.xd.publicopinion.R.id.empty_button);
        mTextEmpty = (TextView) view.findViewById(com.xd.publicopinion.R.id.empty_text);
        mProgressBarEmpty = (ProgressBar) view.findViewById(com.xd.publicopinion.R.id.empty_progressbar);
        // Unlike in initEmptyView, all three views must be present, because none of them is
        // null-checked.
        mBtnEmpty.setVisibility(View.GONE);
        mProgressBarEmpty.setVisibility(View.GONE);
        mTextEmpty.setVisibility(View.GONE);
    }

    /**
     * 友好提示错误信息
     *
     * @param errorMsg 错误信息
     */
    public void notGotNetData(String errorMsg, RelativeLayout mInitialProgressRl, ProgressBar mInitialProgressBar, TextView mInitialProgressText) {
        // Any view argument may be null and is then skipped; an errorMsg that
        // CommonManager.isNotEmpty rejects gets the default failure text.
        if (mInitialProgressRl != null) {
            mInitialProgressRl.setEnabled(true);
            mInitialProgressRl.setVisibility(View.VISIBLE);
        }
        if (mInitialProgressBar != null) mInitialProgressBar.setVisibility(View.GONE);
        if (mInitialProgressText != null) {
            if (CommonManager.isNotEmpty(errorMsg)) {
                mInitialProgressText.setText(errorMsg);
            } else {
                mInitialProgressText.setText("加载数据失败，请稍后再试");
            }
        }
    }

    public void notifyDataSetChanged() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built from the context set in onCreate. initListener runs before initData so handlers
        // exist when data arrives.
        inflater = LayoutInflater.from(context);
        initListener();
        initData(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        mTAG = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        // Stored before initIntent so that hook and initCenterToolbar can look up views in the
        // root.
        mRootView = initView(inflater, container);
        initIntent();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, which cancels its requests and
        // dismisses its dialog while the fragment still exists.
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is cleared on every resume, as in initCenterToolbar, so it stays blank after
        // returning.
        if (toolbar != null) toolbar.setTitle("");
    }

    public void setTextSizeDiff(int diff) {
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public View getCustomView(int resId) {
        // With a null parent, the layout root's own layout_ attributes are ignored and the view is
        // not attached.
        return inflater.inflate(resId, null);
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    public abstract void initListener();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initIntent();

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
