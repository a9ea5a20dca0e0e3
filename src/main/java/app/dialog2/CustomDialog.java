/*
 * Builds a themed dialog from one inflated layout that holds a content area and a row of up to two
 * buttons. The content area shows up to three text lines or a single custom view. The builder
 * collects settings through chained setters. create or createWithAnimation then makes the dialog,
 * inflates the layout, sets window gravity, and runs findViews, applyContentAndButtons and
 * bindListeners in that order before sizing the window width. The builder is itself the click
 * listener for both buttons: it forwards each click to one DialogInterface listener and then
 * dismisses. The view fields are replaced on every create call, so the apply methods act on the
 * latest dialog.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;

import java.util.ArrayList;

/**
 * 该dialog支持三个可自由设置行为的文本显示
 *
 */

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * The builder uses this constructor with one of two style resources, chosen by useCustomStyle.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class CustomDialogBuilder implements View.OnClickListener{

        public Context context;
        public DialogInterface.OnClickListener clickListener;
        /**
         * A null or empty string hides its view. content2 is drawn with the same color and size as
         * content.
         */
        public String content, subContent, leftText, rightText,content2;
        /**
         * These are color values, not resource ids. The constructor sets all four to black, then
         * replaces both button colors with a fixed hex color.
         */
        public int contentTextColor, leftTextColor, rightTextColor,subContentColor;
        /**
         * Root of the inflated layout. It is null until create runs, and every findViewById in
         * findViews goes through it.
         */
        public View dialogView;
        /**
         * Defaults to false, so the dialog does not cancel on an outside touch unless this is set.
         */
        public boolean canceledOnTouchOutside;
        /**
         * This and the view fields below are filled by findViews and stay null before the first
         * create.
         */
        public RelativeLayout contentLayout;
        public RelativeLayout buttonLayout;
        public TextView contentText,contentText2;
        public TextView subContentText;
        public Button leftButton;
        public Button rightButton;
        public View separator;
        /**
         * The most recently created dialog. onClick falls back to it when a button carries no
         * dialog tag.
         */
        public CustomDialog dialog;
        /**
         * In dp. It is subtracted from the display width only when customView is set and fullWidth
         * is true.
         */
        public int horizontalMargin = 20;
        public boolean showContentText = true;
        public boolean showButtons = true;
        /**
         * Sizes in sp. The size setters ignore values of zero or less; for example,
         * setContentSize(0) keeps 20.
         */
        public int contentTextSize = 20;
        public int subContentTextSize = 15;


        /**
         * 自定义样式
         */
        public boolean useCustomStyle = true;

        /**
         * 叠加到 gravity 上的标志
         */
        public ArrayList<Integer> gravityFlags = new ArrayList<Integer>();
        /**
         * 默认居中 center
         */
        public int gravity = Gravity.CENTER;
        /**
         * 是否宽度全屏
         */
        public boolean fullWidth = true;
        /**
         * When non-null, it replaces all text content in applyContent and switches how create sets
         * the width.
         */
        public View customView;


        public CustomDialogBuilder(Context context) {

            this.context = context;
            contentTextColor = leftTextColor = rightTextColor = subContentColor = Color.BLACK;

            leftTextColor = Color.parseColor("#007aff");
            rightTextColor = Color.parseColor("#007aff");
        }

        /*
        * 主体内容和副内容的文本
        * */
        public CustomDialogBuilder setContentAndSubContent(String content,String subContent) {
            this.content = content;
            this.subContent = subContent;
            return this;
        }

        public CustomDialogBuilder setSubContent(String subContent){
            this.subContent = subContent;
            return  this;
        }

        public CustomDialogBuilder setSubContentColor(int color){
            this.subContentColor = color;
            return  this;
        }

        public CustomDialogBuilder setSubContentSize(int size){
            if(size > 0)
                this.subContentTextSize = size;
            return  this;
        }

        public CustomDialogBuilder setSubContentStyle(int color, int size){
            setSubContentColor(color);
            setSubContentSize(size);
            return  this;
        }

        /**
         * The list is stored by reference and may be null or empty; create then applies gravity
         * alone.
         */
        public CustomDialogBuilder setGravityFlags(ArrayList<Integer> gravityFlags){
            this.gravityFlags = gravityFlags;
            return  this;
        }

        /**
         * Replaces the base gravity. Any gravityFlags are still OR-ed on top of it during create.
         */
        public CustomDialogBuilder setGravity(int gravity){
            this.gravity = gravity;
            return  this;
        }

        public CustomDialogBuilder setContentColor(int color){
            this.contentTextColor = color;
            return  this;
        }

        public CustomDialogBuilder setContentSize(int size){
            if(size > 0)
                this.contentTextSize = size;
            return  this;
        }

        public CustomDialogBuilder setContentStyle(int color, int size){
                setContentColor(color);
                setContentSize(size);
            return  this;
        }

        /**
         * 两行内容显示
         * @param content
         * @param content2
         * @return
         */
        public CustomDialogBuilder setContentAndContent2(String content, String content2){
            this.content = content;
            this.content2 = content2;
            return  this;
        }


        /**
         * 是否显示 区域1, 默认显示
         *
         * @param showContentText
         * @return
         */
        public CustomDialogBuilder setShowContentText(boolean showContentText) {
            // false hides contentLayout only in the text path; a customView is shown regardless of
            // this flag.
            this.showContentText = showContentText;
            return this;

        }


        /**
         * Set the content text
         *
         * @param content
         * @return
         */
        public CustomDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * 是否显示 区域2, 默认显示
         *
         * @param showButtons
         * @return
         */
        public CustomDialogBuilder setShowButtons(boolean showButtons) {
            // false hides the whole button row, even when labels are set.
            this.showButtons = showButtons;
            return this;
        }

        /**
         * Set the left button text
         *
         * @param leftText
         * @return
         */
        public CustomDialogBuilder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        /**
         * Set the left button text and color
         *
         * @param leftText
         * @param textColor textColor
         * @return
         */
        public CustomDialogBuilder setLeftButton(String leftText, int textColor) {
            this.leftText = leftText;
            this.leftTextColor = textColor;
            return this;
        }

        /**
         * Set the right button text
         *
         * @param rightText
         * @return
         */
        public CustomDialogBuilder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        /**
         * Set the right button text and color
         *
         * @param rightText
         * @param textColor textColor
         * @return
         */
        public CustomDialogBuilder setRightButton(String rightText, int textColor) {
            this.rightText = rightText;
            this.rightTextColor = textColor;
            return this;
        }


        /**
         * Whether the Dialog uses the CustomDialog style or the CustomTipsDialog style
         *
         * @param use
         * @return
         */
        public CustomDialogBuilder setUseCustomStyle(boolean use){

            this.useCustomStyle = use;
            return this;
        }

        /**
         * Set the horizontal margin subtracted from the screen width, in dp
         *
         * @param margin screen margin
         * @return
         */
        public CustomDialogBuilder setHorizontalMargin(int margin) {
            this.horizontalMargin = margin;
            return this;
        }

        /**
         * Set the OnClickListener for both the left and right buttons
         *
         * @param listener
         * @return
         */
        public CustomDialogBuilder setButtonListener(DialogInterface.OnClickListener listener) {
            // Without a listener, bindListeners attaches no handlers, so the buttons neither
            // report clicks nor dismiss.
            this.clickListener = listener;
            return this;
        }

        /**
         * Whether or not the Dialog will close when clicked off of
         *
         * @param cancel
         * @return
         */
        public CustomDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        /**
         * 如果有自定义view设置，则乱了，先只根据这一个来
         * @param customView
         * @return
         */
        public CustomDialogBuilder setCustomView(View customView) {
            // A custom view replaces the text area, and the backgrounds turn transparent. If the
            // view already has a parent, it is detached from that parent before addView.
            this.customView = customView;
            return  this;
        }

        /**
         * 是否宽度全屏
         * @param fullWidth
         * @return
         */
        public CustomDialogBuilder setFullWidth(boolean fullWidth) {
            // Read only when customView is set; text dialogs always get a fixed 270 dp width.
            this.fullWidth = fullWidth;
            return  this;
        }

        /**
         * Apply the outside-touch setting and bind the button listeners
         */
        public void bindListeners() {

            // Needs dialog, leftButton and rightButton to be set, which is why create calls it
            // after findViews.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // find and click button listeners
            if (clickListener != null) {
                // Tagging each button with its own dialog lets onClick dismiss the right dialog
                // even after this builder has created another one.
                leftButton.setTag(dialog);
                rightButton.setTag(dialog);
                leftButton.setOnClickListener(this);
                rightButton.setOnClickListener(this);
            }
        }

        /**
         * Create the custom dialog
         *
         * @return
         */
        @SuppressLint("InflateParams")
        public CustomDialog create() {
            // Same setup as createWithAnimation, except that this method always applies
            // DialogAnimation.
            if(useCustomStyle){
                dialog = new CustomDialog(context, R.style.CustomDialog);
            }else{
                dialog = new CustomDialog(context, R.style.CustomTipsDialog);
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            // get the layout in the xml file
            dialogView = inflater.inflate(R.layout.layout_custom_dialog, null);


            // add the Layout to the Dialog
            dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            // set the animations to window
            window.setWindowAnimations(R.style.DialogAnimation);

            //layout 属性 (位置)
            if(gravityFlags != null && gravityFlags.size()>0){
                //遍历定义gravity
                for(Integer g: gravityFlags){
                    // The OR-ed result is written back into the gravity field. A second create
                    // with the same list OR-s the same bits again, which leaves the value
                    // unchanged.
                    gravity |= g;
                }
                //控制layout位置
                window.setGravity(gravity);
            }else{
                window.setGravity(gravity);
            }


            // 查询所有的views
            findViews();
            // Must follow findViews, because both apply steps dereference the view fields it
            // fills.
            applyContentAndButtons();
            // click listeners
            bindListeners();
            //解决包裹内容 而又要全屏
            if(customView != null){
                // With a custom view, the layout root becomes transparent so that only the custom
                // view's own background shows.
                dialogView.setBackgroundColor(Color.TRANSPARENT);
                if(fullWidth){
                    // 修改dialog宽度
                    Display d = window.getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams p = window.getAttributes();
                    // Example: a 1080 px wide display, margin 20 dp and density 3 give 1080 -
                    // (int)(60 + 0.5) = 1020 px.
                    p.width = (d.getWidth()) - dpToPx(context, horizontalMargin);
                    window.setAttributes(p);
                }
            }else {
                //默认270
                Display d = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = window.getAttributes();
                // Text dialogs get a fixed 270 dp; at density 2 this is (int)(540 + 0.5) = 540 px,
                // whatever the screen width.
                p.width = dpToPx(context, 270);
                window.setAttributes(p);
            }


            // Returned unshown; the caller must call show.
            return dialog;
        }


        /**
         * Create the custom dialog
         * @param dialogAnim
         *          设置事件动画属性， 比如位移 透明度
         * @return
         */
        @SuppressLint("InflateParams")
        public CustomDialog createWithAnimation(int dialogAnim) {
            // Differs from create only in the window animation. A nonzero resource id is applied,
            // and 0 keeps whatever animation the chosen style defines.
            if (useCustomStyle) {
                dialog = new CustomDialog(context, R.style.CustomDialog);
            } else {
                dialog = new CustomDialog(context, R.style.CustomTipsDialog);
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            // get the layout in the xml file
            dialogView = inflater.inflate(R.layout.layout_custom_dialog, null);


            // add the Layout to the Dialog
            dialog.addContentView(dialogView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            // set the animations to window
            if (dialogAnim != 0) {
                window.setWindowAnimations(dialogAnim);
            }

            //layout 属性 (位置)
            if (gravityFlags != null && gravityFlags.size() > 0) {
                //遍历定义gravity
                for (Integer g : gravityFlags) {
                    gravity |= g;
                }
                //控制layout位置
                window.setGravity(gravity);
            } else {
                window.setGravity(gravity);
            }


            // 查询所有的views
            findViews();
            applyContentAndButtons();
            // click listeners
            bindListeners();
            //解决包裹内容 而又要全屏
            if (customView != null) {
                dialogView.setBackgroundColor(Color.TRANSPARENT);
                if (fullWidth) {
                    // 修改dialog宽度
                    Display d = window.getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams p = window.getAttributes();
                    p.width = (d.getWidth()) - dpToPx(context, horizontalMargin);
                    window.setAttributes(p);
                }
            } else {
                //默认270
                Display d = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = dpToPx(context, 270);
                window.setAttributes(p);
            }


            return dialog;
        }


        /**
         * get the screen width
         *
         * @return
         */
        public int getScreenWidth() {
            // Reads the default display through the window service. create does not call this; it
            // uses the dialog window's manager instead.
            Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            return d.getWidth();
        }

        /**
         * View visibility and content handling
         */
        public final void applyButtons() {
            // check null button strings
            if(showButtons && (!TextUtils.isEmpty(leftText) || !TextUtils.isEmpty(rightText))) {
                // This branch runs only when buttons are enabled and at least one label is
                // non-empty. TextUtils.isEmpty treats null and "" the same.
                if (buttonLayout.getVisibility() != View.VISIBLE) buttonLayout.setVisibility(View.VISIBLE);
                // If left string is not null change left button
                if (!TextUtils.isEmpty(leftText)) {
                    if(leftButton.getVisibility() != View.VISIBLE) {
                        leftButton.setVisibility(View.VISIBLE);
                        // The separator is shown only when the left button turns visible here. A
                        // missing label on either side hides it again.
                        separator.setVisibility(View.VISIBLE);
                    }
                    leftButton.setBackgroundResource(R.drawable.btn_left_selector);
                    leftButton.setText(leftText);
                    leftButton.setTextColor(leftTextColor);
                } else {
                    leftButton.setVisibility(View.GONE);
                    separator.setVisibility(View.GONE);
                }

                // If right string is not null change it
                if (!TextUtils.isEmpty(rightText)) {
                    if (rightButton.getVisibility() != View.VISIBLE) rightButton.setVisibility(View.VISIBLE);
                    rightButton.setBackgroundResource(R.drawable.btn_right_selector);
                    rightButton.setText(rightText);
                    rightButton.setTextColor(rightTextColor);
                } else {
                    rightButton.setVisibility(View.GONE);
                    separator.setVisibility(View.GONE);
                }

                // When only one button remains, its background switches to btn_selector, replacing
                // the side-specific selector set above. For example, leftText null and rightText
                // "OK" leave only the right button, with btn_selector. When both labels are set,
                // neither branch runs.
                if(TextUtils.isEmpty(leftText)) {
                    rightButton.setBackgroundResource(R.drawable.btn_selector);
                }else if(TextUtils.isEmpty(rightText)){
                    leftButton.setBackgroundResource(R.drawable.btn_selector);
                }
            } else {
                // if both are null or buttons are hidden remove the entire buttonLayout view
                buttonLayout.setVisibility(View.GONE);
            }

        }

        /**
         * 主体内容
         */
        public final void applyContent() {
            if(customView == null) {
                // The text area shows when content or subContent is non-empty. content2 alone does
                // not make it visible.
                if (showContentText && (!TextUtils.isEmpty(content) || !TextUtils.isEmpty(subContent))) {
                    if (contentLayout.getVisibility() != View.VISIBLE)
                        contentLayout.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(content)) {
                        if (contentText.getVisibility() != View.VISIBLE)
                            contentText.setVisibility(View.VISIBLE);
                        contentText.setText(content);
                        contentText.setTextColor(contentTextColor);
                        // Always true after the setters, since they reject sizes of zero or less
                        // and the defaults are positive.
                        if (this.contentTextSize > 0)
                            contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.contentTextSize);
                    } else {
                        contentText.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(content2)) {
                        if (contentText2.getVisibility() != View.VISIBLE)
                            contentText2.setVisibility(View.VISIBLE);
                        contentText2.setText(content2);
                        contentText2.setTextColor(contentTextColor);
                        if (this.contentTextSize > 0)
                            contentText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.contentTextSize);
                    } else {
                        contentText2.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(subContent)) {
                        if (subContentText.getVisibility() != View.VISIBLE)
                            subContentText.setVisibility(View.VISIBLE);
                        subContentText.setText(subContent);
                        subContentText.setTextColor(subContentColor);
                        if (this.subContentTextSize > 0)
                            subContentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.subContentTextSize);
                    } else {
                        subContentText.setVisibility(View.GONE);
                    }
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
            }else {
                // removeAllViews takes the layout's own text views out of contentLayout, so
                // contentText and the other fields no longer point at displayed views.
                if (contentLayout.getVisibility() != View.VISIBLE)
                    contentLayout.setVisibility(View.VISIBLE);
                contentLayout.removeAllViews();
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise. Detaching first lets the same customView be reused across several
                // create calls.
                if (customView.getParent() instanceof ViewGroup)
                    ((ViewGroup) customView.getParent()).removeView(customView);
                contentLayout.addView(customView);
                //透明，
                contentLayout.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        /**
         * 文字传值
         */
        public final void applyContentAndButtons() {
            // Reads the current builder fields each time, so it can run again after create to push
            // changed values into the existing views.
            applyContent();
            applyButtons();
        }

        /**
         * find all the views from the custom Layout
         */
        public final void findViews() {
            // Requires dialogView to be inflated first. Each cast depends on the view type the
            // layout declares for that id.
            contentLayout = (RelativeLayout) dialogView.findViewById(R.id.custom_dialog_rl_contentView);
            contentText = (TextView) dialogView.findViewById(R.id.custom_dialog_tv_content);
            contentText2 = (TextView) dialogView.findViewById(R.id.custom_dialog_tv_content2);
            subContentText = (TextView) dialogView.findViewById(R.id.custom_dialog_tv_subcontent);

            buttonLayout = (RelativeLayout) dialogView.findViewById(R.id.custom_dialog_rl_btnview);
            leftButton = (Button) dialogView.findViewById(R.id.custom_dialog_leftbtn);
            rightButton = (Button) dialogView.findViewById(R.id.custom_dialog_rightbtn);
            separator = dialogView.findViewById(R.id.custom_dialog_btn_separate);
        }


        /**
         * convert dp value to pixel(px)
         *
         * @param context the context of the running Activity
         * @param dip     dp value, which will be converted to px
         * @return
         */
        public int dpToPx(Context context, float dip) {
            // Adding 0.5 before truncating rounds to the nearest pixel: 270 dp at density 2.75
            // gives 742.5 + 0.5, so 743 px. If reading the density throws, the dp value is
            // returned unchanged as pixels.
            float density;
            try {
                density = context.getResources().getDisplayMetrics().density;
            } catch (Exception e) {
                return (int) dip;
            }

            return (int) (dip * density + 0.5f);
        }

        /**
         * 像素转化为dp
         *
         * @param context
         * @param px      pixel value
         * @return
         */
        public int pxToDp(Context context, float px) {

            // Same rounding in reverse: 743 px at density 2.75 gives 270.18 + 0.5, so 270 dp.
            // Unlike dpToPx, there is no fallback if the density lookup throws.
            return (int) (px / (context.getResources().getDisplayMetrics().density) + 0.5f);
        }


        @Override
        public void onClick(View v) {
            // Prefers the dialog stored in the view's tag and falls back to the builder's latest
            // dialog.
            CustomDialog dialog = v.getTag() instanceof CustomDialog ? (CustomDialog) v.getTag() : this.dialog;
            switch (v.getId()) {
                // The left button maps to BUTTON_NEGATIVE and the right to BUTTON_POSITIVE. The
                // listener runs before dismiss, so it sees the dialog still showing. Any other id
                // does nothing.
                case R.id.custom_dialog_leftbtn: {
                    // dismiss when leftButton onClick
                    clickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    dialog.dismiss();
                    break;
                }
                case R.id.custom_dialog_rightbtn: {
                    // dismiss when rightButton onClick
                    clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    dialog.dismiss();
                    break;
                }
            }
        }
    }
}
