/*
 * Shows a static help screen: it sets the layout and fills the header with the "帮助" title and the
 * head colour.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;

import com.xd.publicopinion.R;

public class SentiHelpActivity extends SwipeBackActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senti_help);
        initHeader();
        setHeader();
        initContent();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title,"帮助");
        setResourcesColor(R.id.header,getResources().getColor(R.color.color_head));
    }

    private void initContent() {

    }
}
