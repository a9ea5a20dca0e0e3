package com.jaltero.yq.fragment;

import android.os.Bundle;

/**
 * 本地监测: one local scheme's result list (PagerStateAdapter type 8). The list works as in
 * NewSentiFragment; plateId "1013" comes with the tab's arguments.
 */
public class LocalSentiFragment extends NewSentiFragment {

    public static LocalSentiFragment init(Bundle bundle) {
        LocalSentiFragment fragment = new LocalSentiFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }
}
