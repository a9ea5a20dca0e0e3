/*
 * Inherits all of its behaviour from WXCallbackActivity and declares no members of its own.
 */
package com.xd.publicopinion.cqyh.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
