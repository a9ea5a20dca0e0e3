/*
 * Shows a bottom-anchored, full-width, undimmed dialog for picking one of five media levels, coded
 * "0" to "4". The starting checks come from the comma-separated "options" argument through
 * initCheck. Each option click makes that option the only one checked. Confirm stores the chosen
 * code and label and marks the dialog submitted, cancel restores the checks from options, and
 * tapping the blank area just dismisses. onStop hands isSubmit, options and the label to the
 * registered AttributeSelectListener.
 */
package com.jaltero.yq.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.xd.publicopinion.yqt.R;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;

/**
 * 选择媒体级别弹窗
 */
public class SentiMediaFragment extends DialogFragment {

  private View parent;
  /**
   * Holds the comma-separated codes from the arguments; confirm replaces it with the single chosen
   * code, so cancel afterwards restores that choice.
   */
  private String options;
  private CheckedTextView rb_all,rb_yj,rb_sj,rb_ds,rb_sy;
  private String plateId;
  /**
   * Stays false unless confirm succeeds; onStop reports it so the listener can tell a real choice
   * from a plain dismissal.
   */
  private boolean isSubmit;
  /**
   * Label for the chosen level, set only by confirm; it is null if the dialog stops before any
   * confirm.
   */
  private String mText;

  public static SentiMediaFragment init(Bundle args) {
    SentiMediaFragment fragment = new SentiMediaFragment();
    Bundle bundle = new Bundle();
    bundle.putAll(args);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Checks one option per known code without unchecking others, so "1,3" leaves both rb_yj and
   * rb_ds checked. Prefixing "" turns null into "null", which matches no case. Empty pieces such
   * as the leading one in ",2" are skipped, and unknown codes are ignored.
   */
  private void initCheck(String paramOptions){
    String[] split = ("" + paramOptions).split(",");
    for (String value:split) {
      if(value.isEmpty()){
        continue;
      }
      switch (value){
        case "0":
          rb_all.setChecked(true);
          break;
        case "1":
          rb_yj.setChecked(true);
          break;
        case "2":
          rb_sj.setChecked(true);
          break;
        case "3":
          rb_ds.setChecked(true);
          break;
        case "4":
          rb_sy.setChecked(true);
          break;
      }
    }
  }

  /**
   * Must run after parent is inflated, which onCreateView does first. plateId defaults to "" when
   * absent, while options may be null.
   */
  private void initData() {
    Bundle args = getArguments();
    plateId = args.getString("plateId","");
    options = args.getString("options");

    Utils.setTextBold((TextView) parent.findViewById(R.id.tv_attribute));
    rb_all = parent.findViewById(com.xd.publicopinion.R.id.rb_all);
    rb_yj = parent.findViewById(com.xd.publicopinion.R.id.rb_yj);
    rb_sj = parent.findViewById(com.xd.publicopinion.R.id.rb_sj);
    rb_ds = parent.findViewById(com.xd.publicopinion.R.id.rb_ds);
    rb_sy = parent.findViewById(com.xd.publicopinion.R.id.rb_sy);

    // Each handler makes its own option the only checked one, giving single-choice behaviour on
    // CheckedTextViews, which do not toggle by themselves.
    rb_all.setOnClickListener((v)->{
      rb_all.setChecked(true);
      rb_yj.setChecked(false);
      rb_sj.setChecked(false);
      rb_ds.setChecked(false);
      rb_sy.setChecked(false);
    });
    rb_yj.setOnClickListener((v)->{
      rb_all.setChecked(false);
      rb_yj.setChecked(true);
      rb_sj.setChecked(false);
      rb_ds.setChecked(false);
      rb_sy.setChecked(false);
    });

    rb_sj.setOnClickListener((v)->{
      rb_all.setChecked(false);
      rb_yj.setChecked(false);
      rb_sj.setChecked(true);
      rb_ds.setChecked(false);
      rb_sy.setChecked(false);
    });

    rb_ds.setOnClickListener((v)->{
      rb_all.setChecked(false);
      rb_yj.setChecked(false);
      rb_sj.setChecked(false);
      rb_ds.setChecked(true);
      rb_sy.setChecked(false);
    });

    rb_sy.setOnClickListener((v)->{
      rb_all.setChecked(false);
      rb_yj.setChecked(false);
      rb_sj.setChecked(false);
      rb_ds.setChecked(false);
      rb_sy.setChecked(true);
    });
    initCheck(options);

    Button cancel = parent.findViewById(R.id.cancel);
    // Cancel does not close the dialog; it clears every check and reapplies options.
    cancel.setOnClickListener((v)->{
      rb_all.setChecked(false);
      rb_yj.setChecked(false);
      rb_sj.setChecked(false);
      rb_ds.setChecked(false);
      rb_sy.setChecked(false);
      initCheck(options);
    });

    Button confirm = parent.findViewById(R.id.confirm);
    confirm.setOnClickListener((v)->{
      // The checks run in order, so if several options are checked the last one wins both value
      // and label; for example after initCheck("1,3") confirm yields "3" and "地市媒体".
      String optionValue = "";
      if (rb_all.isChecked()){
        mText = "媒体级别";
        optionValue = "0";
      }
      if (rb_yj.isChecked()) {
        mText = "央级媒体";
        optionValue = "1";
      }
      if (rb_sj.isChecked()) {
        mText = "省级媒体";
        optionValue = "2";
      }
      if (rb_ds.isChecked()) {
        mText = "地市媒体";
        optionValue = "3";
      }
      if (rb_sy.isChecked()) {
        mText = "商业媒体";
        optionValue = "4";
      }
      // With nothing checked the dialog stays open and only shows a toast.
      if (TextUtils.isEmpty(optionValue)) {
        ToastUtils.showText("请选择媒体级别");
        return;
      }
      if(optionValue.contains("0")){
        mText = "媒体级别";
      }
      options = optionValue;
      isSubmit = true;
      dismiss();
    });

    View vBlank = parent.findViewById(com.xd.publicopinion.R.id.vBlank);
    vBlank.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closes without setting isSubmit, so onStop reports no submission unless confirm already
        // ran.
        dismiss();
      }
    });
  }

  /**
   * requestFeature is called before super.onActivityCreated, which attaches the dialog's content,
   * because a window feature can only be requested before content is added. The dim amount and dim
   * flag are cleared so nothing behind the dialog darkens.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    Window window = getDialog().getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    window.setDimAmount(0.f); //设置为0，以去除背景黑色
    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    super.onActivityCreated(savedInstanceState);
    // 设置背景为透明
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    initView();
  }

  private boolean isPersonal = false;
  private int verticalSlideOffset = 0;

  /**
   * Sizes and places the window. Plate ids 1003, 1007, 1013 and 1011, or the isformWarn flag, use
   * the sliding-height calculation with verticalSlideOffset; any other case uses the plain height
   * calculation. Both receive the list layout height, filter height and monitor flag from the
   * arguments.
   */
  private void initView() {
    Bundle args = getArguments();
    int list_layout_heigh = args.getInt("select_layout_heigh", 0);
    boolean monitor_flag_hide = args.getBoolean("monitor_flag_hide", false);
    boolean formWarn = args.getBoolean("isformWarn", false);
    int sentiFilterHeight = args.getInt("sentiFilterHeight");

    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lay = window.getAttributes();
    window.setGravity(Gravity.LEFT | Gravity.BOTTOM);

    verticalSlideOffset = args.getInt("verticalSlideOffset", 0);

    // By operator precedence, formWarn alone is enough to pick the sliding layout, even when
    // plateId is empty.
    if (!TextUtils.isEmpty(plateId) && (plateId.equals("1003") ||
        plateId.equals("1007") || plateId.equals("1013") || plateId.equals("1011")) || formWarn) {
      Utils.setLayoutSlideHeight(getActivity(), lay, monitor_flag_hide, list_layout_heigh, sentiFilterHeight, verticalSlideOffset);
    } else {
      Utils.setLayoutHeight(getActivity(), lay, monitor_flag_hide, list_layout_heigh, sentiFilterHeight);
    }

    lay.width = WindowManager.LayoutParams.MATCH_PARENT;
    lay.dimAmount = 0.0f;
    window.setAttributes(lay);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // STYLE_NO_FRAME drops the default dialog frame, and the given style theme is applied.
    setStyle(DialogFragment.STYLE_NO_FRAME, com.xd.publicopinion.R.style.full_popup_dialog);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group,
      @Nullable Bundle savedInstanceState) {
    parent = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_media, group, false);
    initData();
    return parent;
  }

  /**
   * The listener is called on every onStop, not only after confirm, so it also fires on plain
   * dismissal; optionNotNum is always passed as null here.
   */
  @Override
  public void onStop() {
    super.onStop();
    if (mOnSelectedAttribute != null) {
      mOnSelectedAttribute.onSelected(isSubmit,options,null,mText);
    }
  }

  private AttributeSelectListener mOnSelectedAttribute;

  public void setOnSelectedSort(AttributeSelectListener onSelectedAttribute) {
    mOnSelectedAttribute = onSelectedAttribute;
  }

  public interface AttributeSelectListener {

    void onSelected(boolean isSubmit,String options,String optionNotNum,String mText);
  }

  public boolean group3Check = true;
}
