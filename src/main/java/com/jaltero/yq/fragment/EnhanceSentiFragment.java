package com.jaltero.yq.fragment;

import android.os.Bundle;

/**
 * 增强监测: one AI-enhanced scheme's result list (PagerStateAdapter type 9). The list works as in
 * NewSentiFragment; plateId "1011" comes with the tab's arguments.
 */
public class EnhanceSentiFragment extends NewSentiFragment {

    public static EnhanceSentiFragment init(Bundle bundle) {
        EnhanceSentiFragment fragment = new EnhanceSentiFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }
}
