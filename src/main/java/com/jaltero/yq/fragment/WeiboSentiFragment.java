/*
 * Shows a sentiment list screen that reuses the base sentiment layout and loading flow but hides
 * the search icon. onCreate inflates the layout into parent before initView runs, because initView
 * looks up views through parent. It then runs the empty initData, initView and the inherited group
 * data load.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.xd.publicopinion.R;

public class WeiboSentiFragment extends SentimentBaseFragment{

    public ImageView iv_search;

    /**
     * Copies the caller's bundle into a fresh one, so later puts or removes on the caller's bundle
     * don't change the fragment's arguments.
     */
    public static WeiboSentiFragment init(Bundle bundle) {
        WeiboSentiFragment frag = new WeiboSentiFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void initView() {
        super.initView();
        iv_search=(ImageView)parent.findViewById(R.id.iv_search);
        iv_search.setVisibility(View.GONE);
    }

    @Override
    public View onCreate(LayoutInflater inflater,
                                         ViewGroup container,
                                         Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_sentiment, container, false);
        parent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initData();
        initView();
        initGroupNetData();

        return parent;
    }

    private void initData(){

    }

}
