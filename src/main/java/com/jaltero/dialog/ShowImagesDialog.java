/*
 * Shows a list of image URLs full-screen as swipeable pages with an index label such as 2/5,
 * closing when an image or the root layout is tapped. Each constructor stores the context, URLs
 * and optional start index, then calls initViews and then setupPager. initViews inflates the
 * layout, finds the pager and label, and creates the page lists. setupPager fills those lists and
 * attaches the adapter, so it must run after initViews. show() sizes the window to the whole
 * screen before displaying it.
 */
package com.jaltero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.xd.publicopinion.R;
import com.jaltero.widget.ShowImagesViewPager;
import com.jaltero.yq.adapter.ShowImagesAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShowImagesDialog extends Dialog {

    public Context context;

    public View contentView;

    /**
     * Public fields shared by initViews, setupPager and the page listener; currentIndex defaults
     * to 0, and only the three-argument constructor changes it.
     */
    public FrameLayout rootLayout;
    public ShowImagesViewPager viewPager;
    public TextView pageIndexView;
    public List<String> imageUrls;

    public List<View> pageViews;
    public List<String> pageTitles;
    public ShowImagesAdapter adapter;
    public int currentIndex = 0;

    public ShowImagesDialog(@NonNull Context context,List<String>imageUrls) {
        super(context, R.style.transparentBgDialog);
        this.context = context;
        this.imageUrls = imageUrls;
        initViews();
        setupPager();
    }

    public final void setupPager() {
        // A null or empty URL list skips page creation, so the adapter gets empty lists and the
        // index label keeps its layout text.
        if (imageUrls != null && imageUrls.size() > 0){
            for (int i = 0;i < imageUrls.size();i++) {
                ImageView imageView = new ImageView(context);

                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                // Only a lowercase or uppercase gif suffix picks Glide's GIF loader: a.gif and
                // a.GIF do, but a.Gif does not. Everything else loads as a still image.
                if (imageUrls.get(i).endsWith("gif") || imageUrls.get(i).endsWith("GIF")){
                    Glide.with(context).asGif().load(imageUrls.get(i)).into(imageView);
                }else {
                    Glide.with(context).load(imageUrls.get(i)).into(imageView);
                }
                // 为viewpager 添加界面和标题
                pageViews.add(imageView);
                // Titles are just the page position as text, for example 0, 1 and 2 for three
                // images, added in step with pageViews.
                pageTitles.add(i + "");
            }
        }

        // 创建适配并为viewpager添加数据
        adapter = new ShowImagesAdapter(pageViews,pageTitles);
        viewPager.setAdapter(adapter);
        if (imageUrls != null && imageUrls.size() > 0){

            pageIndexView.setText("1/" + imageUrls.size());
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Page positions are 0-based, so selecting position 0 of 4 shows 1/4.
                    pageIndexView.setText((i + 1) + "/" + imageUrls.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Sets the label from the start index directly rather than relying on a page-selected
            // callback. For example, currentIndex 2 with 5 URLs gives 3/5, replacing the 1/5 set
            // above.
            pageIndexView.setText(currentIndex + 1 + "/"+imageUrls.size());
        }

        // Runs even for an empty list; ViewPager limits the requested index to the pages it has.
        viewPager.setCurrentItem(currentIndex);
    }

    public final void initViews()  {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_images_brower, null);
        addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = contentView.findViewById(R.id.vp_images);
        pageIndexView = contentView.findViewById(R.id.tv_image_index);
        rootLayout = contentView.findViewById(R.id.fl_images_dialog);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        pageTitles = new ArrayList<>();
        pageViews = new ArrayList<>();
    }

    @Override
    public void show() {
        // Window attributes are set before super.show() so the dialog first appears centred at
        // full width and height. Clearing the decor padding lets the content reach the screen
        // edges.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕宽度
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);     //设置生效
        super.show();
    }

    /**
     * Uses R.style.Dialog instead of the transparent style of the other constructor. current
     * should be a valid page index, because the label is computed from it unchanged.
     */
    public ShowImagesDialog(@NonNull Context context, ArrayList<String> imageUrls, int current) {
        super(context, R.style.Dialog);
        this.currentIndex = current;
        this.context = context;
        this.imageUrls = imageUrls;
        initViews();
        setupPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
