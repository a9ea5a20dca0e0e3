// Stand-in for Umeng share's ShareAction: hands the text or web page to Android's share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * The platform's client is targeted when it is installed; otherwise the system chooser is shown.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        // The page goes out as plain text with its link, so the platform gets a text message
        // rather than the web card that Umeng's SDK builds.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (web != null) {
            if (web.getTitle() != null) {
                send.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            }
            String body = web.getDescription() == null ? web.toUrl() : web.getDescription() + "\n" + web.toUrl();
            send.putExtra(Intent.EXTRA_TEXT, body);
        } else {
            send.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (platform != null) {
            send.setPackage(platform.packageName);
            if (send.resolveActivity(activity.getPackageManager()) == null) {
                send.setPackage(null);
            }
        }
        if (send.getPackage() != null) {
            activity.startActivity(send);
        } else {
            activity.startActivity(Intent.createChooser(send, null));
        }
    }
}
