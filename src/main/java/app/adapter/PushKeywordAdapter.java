/*
 * Shows CheckItems as checkbox rows for enabled items and company heading rows for disabled items,
 * with the row type taken from isEnable. getViewTypeCount reports two types, so recycled views
 * keep their holder and layout per type. Binding is display only: the checkbox shows the item's
 * label and its isCheck value, and no click handling is attached here.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;

//分类适配器
public class PushKeywordAdapter extends BaseListAdapter<CheckItem> {

    private Activity activity;

    public PushKeywordAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PushHolder holder;
        // Recycling happens only within a view type, so the tagged holder fits this row's layout.
        if (convertView != null) {
            holder = (PushHolder) convertView.getTag();
        } else {
            if (getItemViewType(position) == 0) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_push_company, null);
            } else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_push_keyword, null);
            }
            holder = new PushHolder(convertView);
            convertView.setTag(holder);
        }

        if (CommonManager.isListNotEmpty(getList())) {
            CheckItem checkItem = getList().get(position);
            if (getItemViewType(position) == 1) {
                // Enabled rows show the label and checked state on the checkbox itself.
                holder.checkBox.setText(checkItem.getRadio());
                if (checkItem.isCheck()) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else {
                // Disabled rows show their label as a heading and are hidden when the label is
                // empty.
                if (CommonManager.isNotEmpty(checkItem.getRadio())) {
                    holder.companyText.setVisibility(View.VISIBLE);
                    holder.companyText.setText(checkItem.getRadio());
                } else {
                    holder.companyText.setVisibility(View.GONE);
                }
            }
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (getList().get(position).isEnable()) {
            return 1;
        } else {
            return 0;
        }
    }

    public final class PushHolder {
        private TextView companyText;
        private CheckBox checkBox;

        public PushHolder(View convertView) {
            companyText = (TextView) convertView.findViewById(R.id.tv_company);
            // The checkbox is found by searching the view tree rather than by id.
            checkBox = findCheckBox(convertView);
        }

        /**
         * Searches depth first in pre-order, starting with the view itself, and returns the first
         * CheckBox found. It returns null when the tree has none, and in that case the holder's
         * checkBox stays null.
         */
        private CheckBox findCheckBox(View view) {
            if (view instanceof CheckBox) {
                return (CheckBox) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    CheckBox found = findCheckBox(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }

}
