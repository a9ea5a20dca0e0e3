/*
 * Empty subclass placed where WeChat looks for it, as wxapi.WXEntryActivity.
 */
package com.xd.publicopinion.yqt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
