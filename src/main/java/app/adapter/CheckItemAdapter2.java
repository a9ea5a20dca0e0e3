/*
 * Renders CheckItem rows either as grid cells or as radio rows, chosen once by the isGrid flag
 * passed to the constructor. getView inflates the layout for that mode only when no view is
 * recycled, and stores a CheckItemHolder in the view tag. It then calls bind to copy the item's
 * label, enabled state and checked state onto the widgets. Nothing in this class changes isGrid
 * after construction, so every recycled view has the layout and holder fields for the same mode.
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

public class CheckItemAdapter2 extends BaseListAdapter<CheckItem> {
    private Activity activity;
    /**
     * Set at construction; it picks both the inflated layout and which holder fields get looked
     * up.
     */
    private boolean isGrid;

    public CheckItemAdapter2(Activity context, boolean isGrid) {
        this.activity = context;
        this.isGrid = isGrid;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        CheckItemHolder holder;

        // A recycled view already carries the holder tagged below, so the layout lookups are
        // skipped.
        if (convertView != null) {
            holder = (CheckItemHolder) convertView.getTag();
        } else {
            if(isGrid){
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_grid_check, null);
            }else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_check_multiple, null);
            }

            holder = new CheckItemHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bind(position);
        return convertView;
    }


    /**
     * Caches widget lookups for one row view. In grid mode radio stays null, and in list mode
     * text, itemLayout and gridContent stay null, so bind must branch on isGrid the same way.
     */
    private final class CheckItemHolder {
        private RadioButton radio;

        private TextView text;
        private LinearLayout itemLayout;
        private TextView gridContent;

        private CheckItemHolder(View view) {
            if(isGrid){
                text = (TextView) view.findViewById(R.id.tv_radio);
                itemLayout = (LinearLayout) view.findViewById(R.id.ll_check_item);
                gridContent = (TextView) view.findViewById(R.id.tv_grid_content);
            }else {
                radio = (RadioButton) view.findViewById(androidx.appcompat.R.id.radio);
            }
        }

        private void bind(int position) {
            // Nothing is bound when CommonManager.isListNotEmpty rejects the list, and the row
            // keeps whatever it showed before.
            if(CommonManager.isListNotEmpty(getList())){
                CheckItem senti = getList().get(position);
                if (isGrid) {
                    if(!senti.isEnable()){
                        text.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                    }else {
                        text.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    }

                    // A non-empty sub label is shown in place of the main radio text.
                    if(!TextUtils.isEmpty(senti.getSubRadio())){
                        text.setText(senti.getSubRadio());
                    }else {
                        text.setText(senti.getRadio());
                    }

                    // This runs after the enabled-state colors, so the checked state sets the text
                    // color that is finally shown, along with the cell border.
                    if(senti.isCheck()) {
                        text.setTextColor(activity.getResources().getColor(R.color.color_new_main));
                        gridContent.setTextColor(activity.getResources().getColor(R.color.color_new_main));
                        itemLayout.setBackgroundResource(R.drawable.rect_4_line_maincolor);
                    }else {
                        text.setTextColor(activity.getResources().getColor(R.color.color_666666));
                        gridContent.setTextColor(activity.getResources().getColor(R.color.color_666666));
                        itemLayout.setBackgroundResource(R.drawable.rect_4_line_defaultcolor);
                    }


                    // The count is shown in parentheses; for example, an origin_num of 12 displays
                    // as "(12)".
                    gridContent.setText("("+senti.getOrigin_num()+")");

                } else {
                    if(!senti.isEnable()){
                        radio.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                    }else {
                        radio.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    }

                    // Both branches assign the state, so a recycled row never keeps the previous
                    // item's check.
                    if(senti.isCheck()){
                        radio.setChecked(true);
                    }else {
                        radio.setChecked(false);
                    }
                    radio.setText(senti.getRadio());
                }
            }
        }
    }
}
