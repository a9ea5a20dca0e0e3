/*
 * Binds CheckItem entries into list_grid_check cells and reuses each cell's holder through its
 * tag. Each bind picks the label, hides the count text, and sets the text colour and outline from
 * the check and enable flags.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.CheckItem;

import java.util.List;

/**
 * Grid of checkable source labels (list_grid_check) without the count. setList also refreshes,
 * because the dialogs toggle items and hand the list straight back.
 */
public class CheckItemAdapter3 extends BaseListAdapter<CheckItem> {
    private Activity activity;

    public CheckItemAdapter3(Activity context) {
        this.activity = context;
    }

    @Override
    public void setList(List<CheckItem> list) {
        // super.setList swaps in an empty list for null before the refresh.
        super.setList(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        CheckItemHolder holder;
        if (convertView != null) {
            holder = (CheckItemHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_grid_check, null);
            holder = new CheckItemHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bind(position);
        return convertView;
    }

    private final class CheckItemHolder {
        private TextView text;
        private LinearLayout itemLayout;
        private TextView gridContent;

        private CheckItemHolder(View view) {
            text = (TextView) view.findViewById(R.id.tv_radio);
            itemLayout = (LinearLayout) view.findViewById(R.id.ll_check_item);
            gridContent = (TextView) view.findViewById(R.id.tv_grid_content);
        }

        private void bind(int position) {
            CheckItem senti = getList().get(position);
            // A non-empty sub label takes precedence over the main label.
            text.setText(!TextUtils.isEmpty(senti.getSubRadio()) ? senti.getSubRadio() : senti.getRadio());
            // Hidden on every bind, so this grid never shows the count, even in a reused cell.
            gridContent.setVisibility(View.GONE);
            // Both branches set colour and background, so a cell recycled from a checked item
            // loses the highlight.
            if (senti.isCheck()) {
                text.setTextColor(activity.getResources().getColor(R.color.color_new_main));
                itemLayout.setBackgroundResource(R.drawable.rect_4_line_maincolor);
            } else {
                // An unchecked item's colour depends on isEnable: color_666666 when enabled and
                // wj_gray4 when not. Both cases use the default outline.
                text.setTextColor(activity.getResources().getColor(senti.isEnable() ? R.color.color_666666 : R.color.wj_gray4));
                itemLayout.setBackgroundResource(R.drawable.rect_4_line_defaultcolor);
            }
        }
    }
}
