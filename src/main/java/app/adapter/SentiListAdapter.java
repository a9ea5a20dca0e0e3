/*
 * Drives a list of map-backed rows whose layout is chosen per row by its "list_show_type" value,
 * so one adapter can mix title, info, radio, group, plan and editable keyword rows. getView
 * inflates the layout for the row's type and caches whichever widgets that layout has in a
 * ListItemHolder. It then fills each non-null widget from the row's "check", "title",
 * "appendStrInfo" and "radio" values. Taps on the button, edit and delete views are reported
 * through the optional OnItemActionListener; the edit view also opens SentiSettingActivity, and
 * the delete view removes the row from data.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.database.TextHelper;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.yq.activity.SentiSettingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SentiListAdapter extends BaseAdapter {
    /**
     * Held by reference; appendData, setData and the delete handler all change which rows it
     * holds.
     */
    private List<Map<String, Object>> data;

    private Context context;
    private Activity activity;

    private OnItemActionListener listener;

    private Boolean checkable;

    public SentiListAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.data = data;
    }

    public SentiListAdapter(Context context, Activity activity, List<Map<String, Object>> data) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    /**
     * 添加数据
     */
    public void appendData(List<Map<String, Object>> newDataList) {
        // When the current list passes CommonManager.isListNotEmpty, new rows are appended to it
        // in place; otherwise the new list replaces it by reference. This method does not call
        // notifyDataSetChanged.
        if (CommonManager.isListNotEmpty(data)) {
            if (CommonManager.isListNotEmpty(newDataList)) {
                data.addAll(newDataList);
            }
        } else {
            data = newDataList;
        }
    }

    @Override
    public int getCount() {
        return CommonManager.isListNotEmpty(data) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Only a null list is guarded here; an out-of-range position still throws from List.get.
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView requires every value from getItemViewType to be below this count, so
        // "list_show_type" must resolve to 0 through 99.
        return 100;
    }

    @Override
    public int getItemViewType(int position) {
        Map<String, Object> map = data.get(position);
        // The entry is cast to String, so a value of any other type throws ClassCastException; the
        // resulting number picks the layout in getView.
        return CommonManager.toIntOrZero((String) map.get("list_show_type"));
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;

        int viewType = getItemViewType(position);
        // Recycled views come only from rows of the same type, so the tagged holder matches this
        // row's layout.
        if (convertView != null) {
            holder = (ListItemHolder) convertView.getTag();
        } else {
            // Types 1, 2, 6, 22, 23, 25 and 26 have their own layouts; every other type, including
            // 0, uses list_item0 as type 1 does.
            if (viewType == 1) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item0, null);
            } else if (viewType == 2) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item2, null);
            } else if (viewType == 6) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_check, null);
            } else if (viewType == 22) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item22, null);
            } else if (viewType == 23) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item23, null);
            } else if (viewType == 25) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item25, null);
            } else if (viewType == 26) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item26, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item0, null);
            }
            // findViewById returns null for ids missing from the inflated layout, which is why
            // each holder field is checked for null below.
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        }

        final Map<String, Object> item = data.get(position);
        if (CommonManager.isMapNotEmpty(item)) {
            final String id = (String) item.get("id");
            final String check = (String) item.get("check");
            final String title = (String) item.get("title");
            final String appendStrInfo = (String) item.get("appendStrInfo");
            final String radio = (String) item.get("radio");

            // The title is converted with TextHelper.toSpanned and hidden when it is empty.
            if (holder.title != null) {
                if (CommonManager.isNotEmpty(title)) {
                    holder.title.setText(TextHelper.toSpanned(title));
                    holder.title.setVisibility(View.VISIBLE);
                } else {
                    holder.title.setVisibility(View.GONE);
                }
            }

            if (holder.info != null) {
                if (CommonManager.isNotEmpty(appendStrInfo)) {
                    holder.info.setText(appendStrInfo);
                    holder.info.setVisibility(View.VISIBLE);
                } else {
                    holder.info.setVisibility(View.GONE);
                }
            }

            //单选按钮
            if (CommonManager.isNotEmpty(radio)) {
                if (holder.radio != null) {
                    holder.radio.setText(radio);
                }
            } else {
                // Clearing the text keeps a recycled radio from showing the previous row's label.
                if (holder.radio != null) {
                    holder.radio.setText(null);
                }
            }
            if (holder.radio != null) {
                // A "check" value of "1" marks the row as selected; the same test drives the group
                // colors and the plan check below.
                if (CommonManager.isEqualNonEmpty(check, "1")) {
                    holder.radio.setChecked(true);
                } else {
                    holder.radio.setChecked(false);
                }
            }


            if (holder.button != null) {
                // The listener receives the row title as its action string.
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemAction(v, title);
                        }
                    }
                });
            }

            if (holder.groupName != null) {
                if (CommonManager.isNotEmpty(title)) {
                    holder.groupName.setText(title);
                }
                if (CommonManager.isEqualNonEmpty(check, "1")) {
                    // A selected group header gets a light gray background and the main color; any
                    // other gets white with gray text.
                    holder.groupName.setBackgroundColor(Color.parseColor("#f1f1f1"));
                    holder.groupName.setTextColor(context.getResources().getColor(R.color.color_main));
                } else {
                    holder.groupName.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.groupName.setTextColor(Color.parseColor("#8e8e93"));
                }
            }

            // A plan row shows the title and is checked when "check" is "1"; an empty title leaves
            // the text the recycled view already had.
            if (holder.planName != null) {
                if (CommonManager.isNotEmpty(title)) {
                    holder.planName.setText(title);
                }
                if (CommonManager.isEqualNonEmpty(check, "1")) {
                    holder.planName.setChecked(true);
                } else {
                    holder.planName.setChecked(false);
                }
            }

            if (holder.modSenti != null) {
                // The listener is told the row position as text, and then the edit screen opens in
                // "cmod" mode with the row's title, keyword and filterKeyword. toString throws
                // NullPointerException if any of those keys is missing.
                holder.modSenti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemAction(v, position + "");
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("setType", "cmod");
                        bundle.putString("sentiName", item.get("title").toString());
                        bundle.putString("sentiMatch", item.get("keyword").toString());
                        bundle.putString("sentiExclude", item.get("filterKeyword").toString());

                        Map<String, Object> params = new HashMap<>();
                        params.put("context", context);
                        params.put("position", 2222);
                        params.put("activityClass", SentiSettingActivity.class);
                        params.put("intentBundle", bundle);
                        CommonManager.startActivityWithParams(params);
                    }
                });
            }
            if (holder.delSenti != null) {
                holder.delSenti.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed and the list redrawn before the listener is told,
                        // using the position captured when this row was bound.
                        data.remove(position);
                        notifyDataSetChanged();

                        if (listener != null) {
                            listener.onItemAction(v, position + "");
                        }
                    }
                });
            }


        }

        return convertView;
    }

    public Boolean getCheckable() {
        return checkable;
    }

    public void setCheckable(Boolean checkable) {
        this.checkable = checkable;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for row taps: the action is the title for the button, and the position as text for
     * the edit and delete views.
     */
    public interface OnItemActionListener {
        void onItemAction(View v, String action);
    }

    public List<Map<String, Object>> getData() {
        return data;
    }

    public void setData(List<Map<String, Object>> data) {
        this.data = data;
    }

    private final class ListItemHolder {
        TextView title;
        TextView info;
        Button button;

        private CheckedTextView planName;
        private TextView groupName;
        private TextView modSenti;
        private TextView delSenti;

        private RadioButton radio;

        public ListItemHolder(View view) {
            title = (TextView) view.findViewById(butterknife.R.id.title);
            info = (TextView) view.findViewById(butterknife.R.id.info);
            button = (Button) view.findViewById(R.id.btn);
            groupName = (TextView) view.findViewById(R.id.group_name);
            planName = (CheckedTextView) view.findViewById(R.id.plan_name);
            modSenti = (TextView) view.findViewById(R.id.mod_senti);
            delSenti = (TextView) view.findViewById(R.id.del_senti);

            radio = (RadioButton) view.findViewById(androidx.appcompat.R.id.radio);
        }

    }


}
