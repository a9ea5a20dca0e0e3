/*
 * Base activity that the app's screens build on: it sets up shared state at creation, guards
 * against rapid touches and wraps CommonManager helpers for finding and filling views. onCreate
 * stores the context, builds intentBundle from a push message or the intent extras via
 * getIntentData, then runs initLoading, which publishes the context to UserSession and
 * CommonManager and records the activity in a static list. Static fields hold the image display
 * options, the fade-in listener and the last accepted touch time, so they are shared by every
 * instance. setContentView is overridden to make the status bar translucent and pad the header
 * below it. Back navigation and screen starts go through CommonManager with the slide-left
 * animations.
 */
package com.jaltero.yq.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.finger.FingerprintManager;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.AndroidBottomSoftBar;
import com.jaltero.utils.StatusBarCompat;
import com.jaltero.utils.Utils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import app.config.AppConstants;
import app.database.UserSession;

import org.greenrobot.eventbus.EventBus;

import push.PushHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BaseActivity extends AppCompatActivity {
    /**
     * Static and replaced by each initLoading call, so every activity shares the listener created
     * most recently.
     */
    public static ImageLoadingListener animateFirstListener;
    public Context context;
    /**
     * Shared image options, rebuilt on each activity creation with the same settings: placeholder
     * while loading, damage image for an empty URI or a failure, memory and disk caching, and
     * RGB_565 decoding.
     */
    public static DisplayImageOptions options;
    public Bundle intentBundle;
    /**
     * Each initLoading call appends the activity here.
     */
    public static List<Activity> activityList = new ArrayList<Activity>();
    /**
     * Time in milliseconds of the last touch that was allowed through, shared by all activities.
     */
    public static long lastClickTime;
    public Handler timeHandler = new Handler();

    public static boolean isFastDoubleClick() {
        // Example: with the last accepted touch at time t, a touch at t+d is rejected when d lies
        // between 0 and AppConstants.pollIntervalSeconds, and lastClickTime stays at t, so a burst
        // is measured from its first accepted touch rather than from each tap. A negative gap,
        // such as after a clock change, is accepted and resets the timer.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 <= timeD && timeD <= AppConstants.pollIntervalSeconds) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //阻止多次点击 事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public FingerprintManager mManager;
    public FragmentActivity ct;
    /*
     * 退出activity的事件
     */
    public void back() {

        // Notifies subscribers before finishing, with the same slide animations used when screens
        // are opened.
        EventBus.getDefault().post(new EventMsg("monitor_list_scroll_show"));
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("context", context);
        params.put("animIn", R.anim.push_left_in);
        params.put("animOut", R.anim.push_left_out);
        CommonManager.finishActivityWithAnim(params);

    }

    /**
     * 位置
     *
     * @param position
     */
    public CommonManager.POSITION getPosition(POSITION position) {
        // Returns null only if no case matches; every POSITION constant is covered.
        CommonManager.POSITION result = null;
        switch (position) {
            case TOP:
                result = CommonManager.POSITION.TOP;
                break;
            case BOTTOM:
                result = CommonManager.POSITION.BOTTOM;
                break;
            case LEFT:
                result = CommonManager.POSITION.LEFT;
                break;
            case RIGHT:
                result = CommonManager.POSITION.RIGHT;
                break;
        }
        return result;
    }

    /**
     * @Title: getTag
     * @Description: 获取tag
     */
    public CommonManager.TAG getTag(TAG tag) {
        // Top, Bottom, Left and Right have no case here, so they map to null.
        CommonManager.TAG result = null;
        switch (tag) {
            case VISIBLE:
                result = CommonManager.TAG.VISIBLE;
                break;
            case INVISIBLE:
                result = CommonManager.TAG.INVISIBLE;
                break;
            case GONE:
                result = CommonManager.TAG.GONE;
                break;
        }
        return result;
    }

    public enum TAG {
        VISIBLE, INVISIBLE, GONE, Top, Bottom, Left, Right;
    }

    public enum POSITION {
        TOP, BOTTOM, LEFT, RIGHT;
    }

    public void fingerAuth() {
        // Does nothing unless a manager has been assigned and reports itself available; each
        // callback only shows a short toast naming the outcome.
        if (mManager != null && mManager.isAvailable()) {
            mManager.authenticate(new FingerprintManager.FingerprintCallback() {
                @Override
                public void onSucceeded() {
                    Toast.makeText(context, "onSucceeded", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed() {
                    Toast.makeText(context, "onFailed", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onUsePassword() {
                    Toast.makeText(context, "onUsePassword", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel() {

                    Toast.makeText(context, "onCancel", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(int code, String reason) {
                    Toast.makeText(context, "onError", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * @Title: initVisble
     * @Description: 初始化Visble属性
     */
    public void initVisble(int id, TAG tag) {
        // The view lookup happens now, so the layout must already be set.
        View view = findViewById(id);
        CommonManager.setVisibilityByTag(view, getTag(tag));
    }

    public void initLoading() {
        // Publishes this activity as the context held by UserSession and CommonManager; onResume
        // later refreshes the CommonManager copy when another activity comes to the front.
        UserSession.context = context;
        CommonManager.appContext = context;
        activityList.add(this);
        animateFirstListener = new ImageFadeInListener();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_pic)
                .showImageForEmptyUri(R.drawable.damage_pic)
                // 解码问题，显示损坏的图片
                .showImageOnFail(R.drawable.damage_pic).imageScaleType(
                        ImageScaleType.IN_SAMPLE_INT) // 图片显示的等比缩放，可以相对减少内存
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * @Title: findViewById
     * @Description: 根据id 找控件
     */
    public TextView findTextViewById(int id) {
        View view = findViewById(id);
        // Returns null rather than throwing when the id is missing or is not a TextView; the other
        // finders cast directly and throw ClassCastException on a type mismatch.
        return view instanceof TextView ? (TextView) view : null;
    }

    public ProgressBar findProgressBarById(int id) {
        return (ProgressBar) findViewById(id);
    }


    public EditText findEditTextById(int id) {
        return (EditText) findViewById(id);
    }

    public ImageView findImageViewById(int id) {
        return (ImageView) findViewById(id);
    }

    public Button findButtonById(int id) {
        return (Button) findViewById(id);
    }

    /**
     * 开启页面
     *
     * @param class1
     */
    public void startActivity(Class<?> class1) {
        // Passes the current intentBundle on to the new screen along with the slide-left
        // animations.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("context", context);
        params.put("activityClass", class1);
        params.put("intentBundle", intentBundle);
        params.put("animIn", R.anim.push_left_in);
        params.put("animOut", R.anim.push_left_out);
        CommonManager.startActivityWithParams(params);
    }

    public void finishAndStartActivity(Class<?> class1) {
        // Takes the same parameters as startActivity but starts through
        // CommonManager.setCurrentContextAndStart.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("context", context);
        params.put("activityClass", class1);
        params.put("intentBundle", intentBundle);
        params.put("animIn", R.anim.push_left_in);
        params.put("animOut", R.anim.push_left_out);
        CommonManager.setCurrentContextAndStart(params);
    }

    @Override
    public void onBackPressed() {
        // Image loading is stopped and back() used in place of the default handling, so finishing
        // happens through CommonManager with its animation.
        ImageLoader.getInstance().stop();
        back();
    }


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // A fresh default Configuration is applied on every lookup, so settings such as font scale
        // are reset to their defaults before any resource is read.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any content is set, which subclasses do after this call returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        context = this;
        ct = this;
        // Runs before initLoading, so intentBundle is ready before any subclass setup that reads
        // it.
        getIntentData();
        initLoading();//加载属性入口
        AndroidBottomSoftBar.assistActivity(findViewById(android.R.id.content), (Activity) context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is static, so destroying any activity makes every image fade in again on its
        // next display, in all screens.
        ImageFadeInListener.displayedUrls.clear();
    }

    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A push message in "key_message" takes precedence: its content is parsed into the
            // bundle, and the intent's own extras are then ignored.
            MiPushMessage message = (MiPushMessage) intent.getSerializableExtra("key_message");
            if (message != null) {
                new StringBuilder().append("message.getContent()=").append(message.getContent());
                intentBundle = PushHelper.buildBundle(PushHelper.parseContent(message.getContent()));
            } else {
                intentBundle = intent.getExtras();
            }
        }
        // Guarantees intentBundle is never null after this method, even with no intent or no
        // extras.
        if (null == intentBundle) {
            intentBundle = new Bundle();
        }
    }

    /**
     * 向map对象中设置某个值
     *
     * @param allValues
     * @param key
     * @return
     */
    public Map<String, Object> setMap(Map<String, Object> allValues, String key,
            Object value) {
        return CommonManager.putOrEmpty(allValues, key, value);
    }

    public static class ImageFadeInListener extends
            SimpleImageLoadingListener {
        /**
         * Synchronized because image-loading callbacks can reach it from more than one thread; it
         * records each URI already faded in.
         */
        public static final List<String> displayedUrls = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view,
                Bitmap loadedImage) {
            // Only the first successful load of a URI animates, over 500 ms; later loads of the
            // same URI show at once.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedUrls.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedUrls.add(imageUri);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        // Refreshes context and the application's current activity on every resume, before
        // super.onResume.
        context = this;
        YqtApplication.currentActivity = this;
        new StringBuilder().append("当前activity ").append(YqtApplication.currentActivity.toString())
                .append(" 是否在前台 ").append(YqtApplication.appActive);
        CommonManager.appContext = context;
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        StatusBarCompat.translucentStatusBar(this, true);
        // Titles under either of the two title ids are made bold if the layout has them.
        TextView tv_title = findViewById(com.xd.publicopinion.yqt.R.id.header_center_title);
        if (tv_title != null) {
            Utils.setTextBold(tv_title);
        }
        TextView tv_title2 = findViewById(butterknife.R.id.title);
        if (tv_title2 != null) {
            Utils.setTextBold(tv_title2);
        }
        //头部留出状态栏高度
        RelativeLayout header = (RelativeLayout) findViewById(R.id.header);
        // Pushes the header content below the translucent status bar; the header id is tried first
        // and header_layout used only if it is absent.
        if (header != null) {
            header.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        } else {
            RelativeLayout relayouHeader = (RelativeLayout) findViewById(R.id.header_layout);
            if (relayouHeader != null) {
                relayouHeader.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
            }

        }
    }

    /*控件位置属性设置*/
    /**
     * 设置背景
     *
     * @param resId
     * @param color
     */
    public void setResourcesColor(int resId, int color) {
        CommonManager.setBackgroundColor(findViewById(resId), color);
    }

    public void setResources(int resId, Drawable drawable) {
        CommonManager.setBackgroundDrawable(findViewById(resId), drawable);
    }

    public void setResources(int resId, int r) {
        CommonManager.setBackgroundResource(findViewById(resId), r);
    }

    /**
     * @Title: setTextColor
     * @Description: 设置字体颜色
     */
    public void setTextColor(int resId, int color) {
        CommonManager.setTextColorRes(findTextViewById(resId), color);
    }

    public void setTextColor(int resId, String color) {
        CommonManager.setTextColor(findTextViewById(resId), color);
    }

    /**
     * 设置内容
     */
    public void setText(int resId, String value) {
        // A maxLine of 0 is what both single-value setText and setEditText pass on.
        setText(resId, value, 0);
    }

    public void setText(int resId, String value, int maxLine) {
        CommonManager.setText(findTextViewById(resId), value, maxLine);
    }

    /**
     * 设置输入框内容
     */
    public void setEditText(int resId, String value) {
        setEditText(resId, value, 0);
    }

    public void setEditText(int resId, String value, int maxLine) {
        CommonManager.setText2(findEditTextById(resId), value, maxLine);
    }

    /**
     * 向Edittext输入框插入内容
     */
    public void insertEditText(int resId, String value) {
        CommonManager.insertAtCursor(findEditTextById(resId), value);
    }

    public void setImage(int resId, Bitmap value) {
        CommonManager.setImage(findImageViewById(resId), value);
    }

    public void setImage(int resId, int r) {
        // The stream is closed in finally even when decoding throws, and any error from close is
        // ignored.
        InputStream in = getResources().openRawResource(r);
        try {
            setImage(resId, BitmapFactory
            .decodeStream(in));
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void setProgressBar(int resId, int value) {
        CommonManager.setProgress(findProgressBarById(resId), value);
    }

    /**
     * 设置控件位置
     */
    public void setTextResources(int resId, int position, POSITION value) {
        // A drawable resource id of 0 is skipped; any other resource must be a BitmapDrawable or
        // the cast throws ClassCastException.
        if (position != 0) {
            setTextResources(resId, (BitmapDrawable) getResources().getDrawable(position), value);
        }
    }

    public void setTextResources(int resId, Drawable position, POSITION value) {
        // The local POSITION is converted to CommonManager's enum first.
        CommonManager.setDrawableAtPosition(findTextViewById(resId), position, getPosition(value));
    }

    /**
     * 设置内容大小
     */
    public void setTextSize(int resId, int value) {
        CommonManager.setTextSize(findTextViewById(resId), value);
    }

    /**
     * 获取内容
     *
     * @param resId
     * @return
     */
    public String getTextText(int resId) {
        // Reads trimmed text, through findTextViewById, so a missing or non-text view is passed as
        // null.
        return CommonManager.getTrimedText(findTextViewById(resId));
    }

    public int getTextLength(int resId) {
        return CommonManager.getTextLength(findTextViewById(resId));
    }


}
