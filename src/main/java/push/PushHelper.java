/*
 * Turns a JSON push payload into a PushMessageContent, routes it either to an in-app warning toast
 * or to a system notification, and builds the extras Bundle that the notification's launch intent
 * carries. dispatch picks the route from the application's active flag and the params cid, and
 * PushNotifier.show then calls buildBundle for the tap target. startPushService only starts
 * PushService and shares no state with the rest.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.config.AppConstants;
import com.jaltero.app.YqtApplication;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.push.PushMessageContent;
import com.jaltero.pojo.push.PushParam;
import com.jaltero.push.PushService;

import com.google.gson.Gson;
import app.util.Logger2;

public class PushHelper {

    /**
     * 解析请求包装体
     */
    public static PushMessageContent parseContent(String message) {
        // Gson yields null for a null or empty message, which dispatch accepts; malformed JSON
        // throws instead.
        PushMessageContent dataResponse = new Gson().fromJson(message, PushMessageContent.class);
        return dataResponse;
    }


    /**
     * Every return path sets isPush to true and end to 0, so a receiver can rely on those two keys
     * even when params or cid are missing; all other keys depend on the cid branch.
     */
    public static Bundle buildBundle(PushMessageContent pushMessage) {
        Bundle bundle = new Bundle();

        String command = pushMessage.getToCommand();

        PushParam pushParam = pushMessage.getParams();
        if (null == pushParam) {
            bundle.putBoolean("isPush", true);
            bundle.putInt("end", 0);
            return bundle;
        }

        String plate = pushParam.getCid();
        if (TextUtils.isEmpty(plate)) {
            bundle.putBoolean("isPush", true);
            bundle.putInt("end", 0);
            return bundle;
        }

        // This page survives only where no later branch sets page again: for 1007 or 1402 it
        // becomes pushType minus one (pushType 3 gives page 2), and 1403 sets 1 regardless of the
        // command.
        if (CommonManager.isEqualNonEmpty(command, "00")) {
            bundle.putInt("page", 1);
        }

        bundle.putString("plate", plate);

        // 普通新闻
        if (CommonManager.isEqualNonEmpty(plate, "1001")
                || CommonManager.isEqualNonEmpty(plate, "1004")
                || CommonManager.isEqualNonEmpty(plate, "1006")) {
            bundle.putString("type", "0");
            // Values are turned into strings by concatenation, so receivers must read id and
            // detail_show_type as strings, not ints.
            bundle.putString("detail_show_type", pushParam.getIsType() + "");
            bundle.putString("color_number", pushParam.getColorNumber());
            bundle.putString("id", pushParam.getNewsId() + "");

        } else if (CommonManager.isEqualNonEmpty(plate, "1007")
                || CommonManager.isEqualNonEmpty(plate, "1402")) {

            bundle.putString("id", pushParam.getWarnId());//预警ID
            bundle.putString("high_light", pushParam.getHighLight());//高亮内容
            bundle.putInt("messageType", pushParam.getPushType());//push_type消息类型
            bundle.putString("type", "1");
            bundle.putString("reviewCode", pushParam.getReviewCode());
            bundle.putBoolean("canCopy", true);
            bundle.putInt("page", pushParam.getPushType() - 1);

        } else if (CommonManager.isEqualNonEmpty(plate, "1008")) {
            bundle.putInt("messageType", pushParam.getPushType());//push_type消息类型
            bundle.putString("mprId", pushParam.getMprId());//id
        } else if (CommonManager.isEqualNonEmpty(plate, "1400")) {
            bundle.putInt("messageType", pushParam.getPushType());//push_type消息类型
            bundle.putString("reviewCode", pushParam.getReviewCode());
            bundle.putString("mprId", pushParam.getMprId());//id
        } else if (CommonManager.isEqualNonEmpty(plate, "1401")) {
            bundle.putInt("messageType", pushParam.getPushType());//push_type消息类型
            bundle.putString("mprId", pushParam.getWarnId());
        } else if (CommonManager.isEqualNonEmpty(plate, "1403")) {
            bundle.putInt("messageType", pushParam.getPushType());//push_type消息类型
            bundle.putString("mprId", pushParam.getWarnId());//id
            bundle.putInt("page", 1);
        }

        // A cid matching no branch arrives here with only plate, an optional page and these shared
        // keys.
        bundle.putBoolean("isPush", true);
        bundle.putInt("end", 0);
        return bundle;
    }

    public static void startPushService(Context context) {
        Intent intent = CommonManager.createIntent(context, PushService.class);
        context.startService(intent);
    }

    public static void dispatch(Context context, PushMessageContent pushMessage) {
        if (null == pushMessage) {
            return;
        }

        // The default title is written into the message object itself before either route runs, so
        // both the toast and the notification see it.
        if (!CommonManager.isNotEmpty(pushMessage.getTitle())) {
            // 标题为空时设置默认标题
            pushMessage.setTitle(AppConstants.appName);
        }

        PushParam pushParam = pushMessage.getParams();
        // While the app is active only cid 1007 goes to the toast; every other message, and every
        // message while inactive, becomes a notification.
        if (YqtApplication.appActive) {
            Logger2.log("push", "在前台 收到推送 A");
            if (pushParam != null && CommonManager.isEqualNonEmpty(pushParam.getCid(), "1007")) {  //预警信息推送
                YqtApplication.getInstance.showWarnToast(pushMessage);
                Logger2.log("push", "在前台 收到推送 B");
            } else {
                Logger2.log("push", "在前台 收到推送 C");
                PushNotifier.getInstance(context).show(pushMessage);
            }
        } else {
            Logger2.log("push", "在后台 收到推送 D");
            PushNotifier.getInstance(context).show(pushMessage);
        }
    }
}
