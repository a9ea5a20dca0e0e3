/*
 * Shows a flat list in which header rows, one per source type, are mixed with the entries added
 * under them. getView picks one of two view-binding layouts by isHeader, and getViewTypeCount with
 * getItemViewType keep ListView from recycling a header row as an entry row or the reverse. The
 * header's add button asks CommonManager.startActivityWithParams to open OriginAddActivity with
 * the row's type in a bundle, and removeItem only drops entries.
 */
package adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.OriginItem;
import com.jaltero.yq.activity.OriginAddActivity;
import com.xd.publicopinion.databinding.ListOriginItemBinding;
import com.xd.publicopinion.databinding.ListOriginTypeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原文来源列表：每类来源一个标题行（带添加按钮），其后是该类已添加的来源
 */
public class OriginAdapter extends BaseAdapter {

    public final Activity activity;
    // The list handed in by setData is kept, not copied, so removals show in the caller's list.
    public List<OriginItem> items = new ArrayList<>();

    public OriginAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<OriginItem> list) {
        items = list;
        notifyDataSetChanged();
    }

    public List<OriginItem> getItems() {
        return items;
    }

    /**
     * Header rows stay, so every type keeps its add button.
     */
    public void removeItem(int position) {
        // Out-of-range positions and header rows are ignored without a refresh; with 3 items,
        // position 3 does nothing.
        if (position >= 0 && position < items.size() && !items.get(position).isHeader()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type values must stay below getViewTypeCount, here 0 for headers and 1 for entries.
        return items.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final OriginItem item = items.get(position);
        if (item.isHeader()) {
            // ListView hands back only a row of this same view type, so bind can reuse it instead
            // of inflating a new one.
            ListOriginTypeBinding binding = convertView == null
                    ? ListOriginTypeBinding.inflate(activity.getLayoutInflater(), parent, false)
                    : ListOriginTypeBinding.bind(convertView);
            binding.tvType.setText(getTypeName(item.getType()));
            // A new listener is set on each bind, so a click sends the type of the item now shown,
            // not that of the row's earlier item.
            binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 3333 is the request code OriginSentiActivity reads the new source from.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", item.getType());
                    Map<String, Object> params = new HashMap<>();
                    params.put("context", activity);
                    params.put("position", 3333);
                    params.put("activityClass", OriginAddActivity.class);
                    params.put("intentBundle", bundle);
                    CommonManager.startActivityWithParams(params);
                }
            });
            return binding.getRoot();
        }
        ListOriginItemBinding binding = convertView == null
                ? ListOriginItemBinding.inflate(activity.getLayoutInflater(), parent, false)
                : ListOriginItemBinding.bind(convertView);
        binding.title.setText(item.getTitle());
        binding.info.setText(item.getInfo());
        return binding.getRoot();
    }

    /**
     * 来源类型名称
     */
    public static String getTypeName(int type) {
        // Any type other than 1, 3 or 4 falls to the default, so 2 and unknown values such as 0
        // are both labelled 贴吧.
        switch (type) {
            case 1:
                return "网站";
            case 3:
                return "微博";
            case 4:
                return "微信";
            default:
                return "贴吧";
        }
    }
}
