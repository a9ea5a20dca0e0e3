/*
 * Binds CheckItems to radio-button rows in either a grid layout or a list layout, chosen by the
 * constructor's gridMode flag. getView inflates only when no recycled view exists and stores a
 * RadioHolder in the tag. The holder then sets the label from getSubRadio, the checked state, a
 * text color based on isEnable, and, in grid mode only, the count in parentheses.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;

//分类适配器
public class RadioItemAdapter extends BaseListAdapter<CheckItem> {

    private Activity activity;
    /**
     * Picks the layout and whether the count text is looked up and filled; it is set only in the
     * constructor.
     */
    private boolean gridMode;

    public RadioItemAdapter(Activity activity,boolean gridMode) {
        this.activity = activity;
        this.gridMode=gridMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RadioHolder holder;
        if (convertView == null) {
            if (gridMode){
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_grid_check, null);
            }else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_check, null);
            }
            holder = new RadioHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RadioHolder) convertView.getTag();
        }

        holder.bindView(position);
        return convertView;
    }

    public final class RadioHolder {
        private RadioButton radioButton;
        private TextView gridContentText;

        /**
         * The radio widget is looked up in both layouts, but the count text only in grid mode, so
         * gridContentText is null in list mode.
         */
        public RadioHolder(View convertView) {
            radioButton = (RadioButton) convertView.findViewById(R.id.radio);
            if (gridMode){
                gridContentText = (TextView) convertView.findViewById(R.id.tv_grid_content);
            }
        }

        private void bindView(int position) {
            if (CommonManager.isListNotEmpty(getList())) {
                CheckItem checkItem = getList().get(position);
                // The label comes from getSubRadio, not getRadio, and is set with no fallback.
                radioButton.setText(checkItem.getSubRadio());

                if (checkItem.isCheck()) {
                    radioButton.setChecked(true);
                } else {
                    radioButton.setChecked(false);
                }

                // Disabled items get the gray text color and enabled ones get check_gray_orange.
                if (!checkItem.isEnable()) {
                    radioButton.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                } else {
                    radioButton.setTextColor(activity.getResources().getColor(R.color.check_gray_orange));
                }

                // The guard matches the constructor, which sets gridContentText only in grid mode.
                // An origin_num of 7 shows as "(7)".
                if (gridMode){
                    gridContentText.setText("("+checkItem.getOrigin_num()+")");
                }
            }
        }
    }

}
