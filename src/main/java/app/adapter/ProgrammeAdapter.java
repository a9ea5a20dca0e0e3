/*
 * Shows a list of CheckItems in which enabled items are selectable keyword rows with an icon
 * toggle and disabled items are company heading rows. getItemViewType derives the row type from
 * isEnable, and getViewTypeCount reports two types, so a recycled view always has the layout its
 * type needs. Tapping a keyword row flips that item's isCheck, swaps the icon glyph, then scans
 * the whole list and posts two EventMsg events: the number of checked enabled items and whether
 * every enabled item is checked.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CheckItem;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.Utils;

import org.greenrobot.eventbus.EventBus;

//分类适配器
public class ProgrammeAdapter extends BaseListAdapter<CheckItem> {

    private Activity activity;

    public ProgrammeAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProgrammeHolder holder;
        // ListView recycles views only within the same view type, so the holder in the tag matches
        // the layout needed for this position.
        if (convertView != null) {
            holder = (ProgrammeHolder) convertView.getTag();
        } else {
            if (getItemViewType(position) == 0) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_push_company, null);
            } else {
                convertView = LayoutInflater.from(activity).inflate(R.layout.list_push_keyword, null);
            }
            // One holder class serves both layouts. Each branch below reads only the widgets it
            // needs for its row type.
            holder = new ProgrammeHolder(convertView);
            convertView.setTag(holder);
        }

        if (CommonManager.isListNotEmpty(getList())) {
            final CheckItem checkItem = getList().get(position);
            if (getItemViewType(position) == 1) {
                holder.programmeText.setText(checkItem.getRadio());
                if (checkItem.isCheck()) {
                    // The checked and unchecked states use different icon-font glyphs and colors,
                    // drawn into iconText by Utils.setTypeface.
                    Utils.setTypeface(activity,holder.iconText,"\ue635",R.color.color_main);
                } else {
                    Utils.setTypeface(activity,holder.iconText,"\ue632",R.color.color_line);
                }
                // The anonymous listener can only capture a final local, so the holder is copied
                // into one.
                final ProgrammeHolder finalHolder=holder;
                holder.programmeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle writes to the model item so the state survives when the row
                        // is recycled and rebound.
                        if (checkItem.isCheck()){
                            checkItem.setCheck(false);
                            Utils.setTypeface(activity,finalHolder.iconText,"\ue632",R.color.color_line);
                        }else {
                            checkItem.setCheck(true);
                            Utils.setTypeface(activity,finalHolder.iconText,"\ue635",R.color.color_main);
                        }
                        // The loop variable shadows the clicked item. selectAll becomes true if
                        // any enabled item is unchecked, so the posted flag !selectAll is true
                        // only when every enabled item is checked. With 3 enabled items and 2
                        // checked, the size is 2 and the flag is false.
                        int size=0;
                        boolean selectAll=false;
                        for (CheckItem checkItem:getList()){
                            if (checkItem.isEnable() && checkItem.isCheck()){
                                size++;
                            }
                            else if (checkItem.isEnable() && !checkItem.isCheck()){
                                selectAll=true;
                            }
                        }

                        EventBus.getDefault().post(new EventMsg("programme_select_size",size,""));
                        EventBus.getDefault().post(new EventMsg("programme_select_all",!selectAll,""));
                    }
                });
            } else {
                // A company row with an empty label is hidden instead of showing a blank line.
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

    public final class ProgrammeHolder {
        private TextView programmeText,iconText;
        private LinearLayout programmeLayout;
        private TextView companyText;

        public ProgrammeHolder(View convertView) {
            programmeText = (TextView) convertView.findViewById(R.id.tv_programme);
            iconText = (TextView) convertView.findViewById(R.id.tv_programme_icon);
            programmeLayout = (LinearLayout) convertView.findViewById(R.id.ll_programme);
            companyText = (TextView) convertView.findViewById(R.id.tv_company);
        }
    }

}
