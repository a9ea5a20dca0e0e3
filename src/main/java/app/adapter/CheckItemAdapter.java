/*
 * Binds CheckItem entries to either a grid cell or a list row, with the layout chosen once by the
 * gridMode flag passed to the constructor. getView inflates a layout only when no recycled view is
 * supplied, keeps a CheckHolder in the view's tag, and then has the holder fetch the item by
 * position and set its text, colors and checked state. The holder looks up only the widgets of the
 * chosen layout, so gridMode has to stay fixed for the adapter's whole life.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;

//分类适配器
public class CheckItemAdapter extends BaseListAdapter<CheckItem> {

    private Activity activity;
    /**
     * Picks both the inflated layout and the widget set the holder looks up; it is assigned only
     * in the constructor.
     */
    private boolean gridMode;

    public CheckItemAdapter(Activity activity,boolean gridMode) {
        this.activity = activity;
        this.gridMode=gridMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckHolder holder;
        // A null convertView means there is nothing to recycle, so a fresh layout is inflated.
        // Otherwise the recycled view already carries its holder in its tag.
        if (convertView == null) {
            if (gridMode){
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_grid_check, null);
            }else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_check, null);
            }
            holder = new CheckHolder(convertView);
            // The holder is stored in the tag so later recycles can skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (CheckHolder) convertView.getTag();
        }

        holder.bindView(position);
        return convertView;
    }

    /**
     * Caches the row's widgets and fills them from the list item at a given position.
     */
    public final class CheckHolder {
        private RadioButton radioButton;
        private TextView radioText;
        private LinearLayout itemLayout;
        private TextView gridContentText;

        public CheckHolder(View convertView) {
            // In grid mode only the three grid widgets are looked up and radioButton stays null.
            // In list mode only radioButton is set, so each bindView branch must touch just its
            // own mode's fields.
            if (gridMode){
                radioText = (TextView) convertView.findViewById(R.id.tv_radio);
                itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_check_item);
                gridContentText = (TextView) convertView.findViewById(R.id.tv_grid_content);
            }else {
                radioButton = (RadioButton) convertView.findViewById(R.id.radio);
            }
        }

        private void bindView(int position) {
            // With an empty list nothing is bound. Otherwise position must be a valid index into
            // getList().
            if (CommonManager.isListNotEmpty(getList())) {
                CheckItem checkItem = getList().get(position);
                if (gridMode){
                    if (!checkItem.isEnable()) {
                        radioText.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                    } else {
                        radioText.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    }

                    // The label falls back to getRadio() when getSubRadio() is null or empty,
                    // because TextUtils.isEmpty treats null as empty.
                    if (!TextUtils.isEmpty(checkItem.getSubRadio())){
                        radioText.setText(checkItem.getSubRadio());
                    }else {
                        radioText.setText(checkItem.getRadio());
                    }

                    // A checked item gets the main color on both texts and a highlighted border.
                    // An unchecked one gets the default gray and border.
                    if (checkItem.isCheck()){
                        radioText.setTextColor(activity.getResources().getColor(R.color.color_new_main));
                        gridContentText.setTextColor(activity.getResources().getColor(R.color.color_new_main));
                        itemLayout.setBackgroundResource(R.drawable.rect_4_line_maincolor);
                    }else {
                        radioText.setTextColor(activity.getResources().getColor(R.color.color_666666));
                        gridContentText.setTextColor(activity.getResources().getColor(R.color.color_666666));
                        itemLayout.setBackgroundResource(R.drawable.rect_4_line_defaultcolor);
                    }
                    // The count is wrapped in parentheses, so an origin_num of 12 shows as "(12)".
                    gridContentText.setText("("+checkItem.getOrigin_num()+")");
                }else {
                    // List mode shows a single RadioButton, whose text color follows isEnable and
                    // whose checked state follows isCheck.
                    if (!checkItem.isEnable()) {
                        radioButton.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                    } else {
                        radioButton.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    }
                    if (checkItem.isCheck()) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                    radioButton.setText(checkItem.getRadio());
                }
            }
        }
    }

}
