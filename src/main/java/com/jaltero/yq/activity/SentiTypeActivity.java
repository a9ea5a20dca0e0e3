/*
 * Lets the user switch the monitoring template between two layouts, list and card, by swiping a
 * two-page image pager, then saves the choice to the server. The page index is zero-based while
 * the saved templatesFlag is one-based, so flag 1 maps to page 0 and flag 2 to page 1. On a
 * successful save the flag is written to CommonManager and to the merged user session, and
 * navigation is rebuilt. The isNotSet extra marks a first-time setup: the back button is hidden
 * and saving goes on to MainActivity instead of just closing.
 */
package com.jaltero.yq.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.widget.pagetransformer.ScaleInTransformer;

import app.api.ApiClient2;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.UserSession;
import subscriber.ResultSubscriber;

import java.util.Map;

public class SentiTypeActivity extends PrivateActivity {

    /**
     * Zero-based index of the selected page, updated on each swipe and read when saving.
     */
    private int type = 0;
    /**
     * One drawable per template, and its length sets the page count. Index 0 is the list mode and
     * index 1 is the card mode.
     */
    private int[] imgRes = { R.drawable.ic_senti_type1, R.drawable.ic_senti_type2 };
    private TextView title;
    private boolean isNotSet = false;

    private void initContent() {
        if(isNotSet){
            initVisble(com.xd.publicopinion.yqt.R.id.header_left_btn, TAG.INVISIBLE);
        }else {
            initVisble(com.xd.publicopinion.yqt.R.id.header_left_btn, TAG.VISIBLE);
        }
        // Syncs the manager's templates flag from the session's value, passing the manager's
        // current flag, or zero, as the second argument to toInt.
        CommonManager.setTemplatesFlag(CommonManager.toInt(UserSession.getTemplatesFlag(), CommonManager.toIntOrZero(CommonManager.getTemplatesFlag())));
        // Converts the one-based flag to a page index: flag 2 gives type 1, the card page.
        type = Integer.parseInt(CommonManager.getTemplatesFlag())-1;
        title = (TextView) findViewById(com.xd.publicopinion.yqt.R.id.tv_title);
        Button save = (Button) findViewById(R.id.btn_save);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_senti);
        viewPager.setPageMargin(16);
        // With only two pages, a limit of 3 keeps both pages created at all times.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(true,new ScaleInTransformer());
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.setAdapter(new SentiTypeAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                type = position;
                if(position == 0){
                    title.setText("列表");
                }else if(position == 1){
                    title.setText("卡片");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the pager on the saved template, so the title and type match what is already
        // stored before any swipe.
        viewPager.setCurrentItem(type);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNetData();
            }
        });
    }

    private void initNetData() {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        } else if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        // The index is captured when the request is sent, so a swipe made while it is in flight
        // cannot change what gets stored on success.
        final int savedType = type;
        // Sent one-based: the list page (0) is sent as "1" and the card page (1) as "2".
        String[][] params = new String[][]{{"templatesFlag",""+(savedType+1)}};
        Map<String, String> paramMap = UrlSigner.getInstance().buildUnsignedParamMap(params);
        ApiClient2.getInstance().getUserSettings(new ResultSubscriber<CommonResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CommonManager.showShortToast("保存失败，请重试");
            }

            @Override
            public void onNext(CommonResult commonResult) {
                if (commonResult != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, commonResult.getCode())) {
                        Map<String, Object> userInfo = UserSession.getUserMap();

                        CommonManager.setTemplatesFlag(savedType+1);

                        // Besides the new flag, the session map gets copies of groupSort, findSort
                        // and encode under appColumnOrder, appColumnOrder2 and userEncode before
                        // being merged and saved. Navigation is then rebuilt from the saved
                        // session.
                        userInfo.put("templatesFlag", "" + (savedType+1));
                        userInfo.put("appColumnOrder", userInfo.get("groupSort"));
                        userInfo.put("appColumnOrder2", userInfo.get("findSort"));
                        userInfo.put("userEncode", userInfo.get("encode"));
                        UserSession.saveUserMerged(userInfo);
                        UserSession.initNavigations();

                        if (savedType == 0)
                            CommonManager.showShortToast("你选择了列表模式");
                        else if (savedType == 1)
                            CommonManager.showShortToast("你选择了卡片模式");
                        // During first-time setup there is no earlier screen to go back to, so the
                        // flow continues to MainActivity. Otherwise the activity just closes.
                        if(isNotSet){
                            finishAndStartActivity(MainActivity.class);
                        }else{
                            finish();
                        }
                    } else {
                        // The final true is passed to handleResponseCode, unlike the false used
                        // when loading groups in the other screen.
                        CommonManager.handleResponseCode(commonResult.getCode(), commonResult.getMessage(), true);
                    }
                }
            }
        }, paramMap);
    }



    @Override
    public void getIntentData() {
        super.getIntentData();
        isNotSet = intentBundle.getBoolean("isNotSet",false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_senti_type);
        initHeader();
        setHeader();
        initContent();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        setText(com.xd.publicopinion.yqt.R.id.header_center_title, "监测模版设置");
        setResourcesColor(R.id.header, getResources().getColor(R.color.color_head));
    }

    public class SentiTypeAdapter extends PagerAdapter {

        private SentiTypeAdapter() {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the pager matches a
            // view to its page by identity.
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new ImageView is created each time a page is instantiated. destroyItem removes it
            // from the container.
            ImageView img = new ImageView(SentiTypeActivity.this);
            img.setImageResource(imgRes[position]);
            container.addView(img);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return imgRes.length;
        }
    }
}
