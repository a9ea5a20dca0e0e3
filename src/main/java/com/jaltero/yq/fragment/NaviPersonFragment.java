package com.jaltero.yq.fragment;

import android.os.Bundle;

/**
 * 账号监测 tab (plate 10). It works as NaviWeiboFragment; with plateId "1002" from the arguments
 * NaviSentiBaseFragment builds PersonSentiFragment pages and opens PersonSentiActivity for the
 * schemes.
 */
public class NaviPersonFragment extends NaviWeiboFragment {

    public static NaviPersonFragment init(Bundle bundle) {
        NaviPersonFragment fragment = new NaviPersonFragment();
        Bundle args = new Bundle();
        args.putAll(bundle);
        fragment.setArguments(args);
        return fragment;
    }
}
