/*
 * Inflates fragment_sentiment, then runs initData (which is empty), initView and initGroupNetData
 * in that order.
 */
package com.jaltero.yq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xd.publicopinion.R;

public class SentimentFragment extends SentimentBaseFragment{

    /**
     * Copies the caller's bundle into a new one before setting it as the arguments.
     */
    public static SentimentFragment init(Bundle bundle) {
        SentimentFragment f = new SentimentFragment();
        Bundle b = new Bundle();
        b.putAll(bundle);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(inflater, container, savedInstanceState);
        parent = inflater.inflate(R.layout.fragment_sentiment, container, false);
        initData();
        initView();
        initGroupNetData();
        return parent;
    }

    private void initData() {

    }

    @Override
    public void initView() {
        super.initView();
    }

}
