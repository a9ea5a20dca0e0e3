/*
 * BaseAdapter over an in-memory list of ChatLog items, where each row shows the session name
 * through an ItemChatLogBinding that is reused across recycled views. A tap starts
 * ChatLogDetailActivity with that row's sessionId, and a long press goes to whatever
 * OnItemLongClick the caller set. setData, addAll, appendData and clear change the list and then
 * call notifyDataSetChanged. The public add flag is only stored here, for paging code to read.
 */
package chatlog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltero.assistant.ChatLogDetailActivity;
import com.jaltero.assistant.model.ChatLog;
import com.xd.publicopinion.databinding.ItemChatLogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * V助手历史会话列表：点击打开会话记录，长按交给调用方（重命名、删除）
 */
public class ChatLogAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * This list is never null. getData returns it directly, so a caller that edits it must then
     * call notifyDataSetChanged itself.
     */
    private List<ChatLog> data = new ArrayList<>();
    /** 上一页已加载完，可以继续加载下一页 */
    public boolean add = true;
    private OnItemLongClick onItemLongClick;

    public interface OnItemLongClick {
        void onLongClick(int position, View view, ChatLog item);
    }

    public ChatLogAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<ChatLog> getData() {
        return data;
    }

    public void setData(List<ChatLog> list) {
        // The incoming list is copied, so later changes the caller makes to it do not reach the
        // adapter; a null list throws here.
        data = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void addAll(List<ChatLog> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void appendData(List<ChatLog> list) {
        // This works exactly like addAll.
        addAll(list);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setOnItemLongClick(OnItemLongClick onItemLongClick) {
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ChatLog getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData or clear.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChatLogBinding binding;
        // The binding is stored as the view's tag on first inflate and read back when the view is
        // recycled, which avoids inflating and looking up views again.
        if (convertView == null) {
            binding = ItemChatLogBinding.inflate(activity.getLayoutInflater(), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemChatLogBinding) convertView.getTag();
        }
        ChatLog item = data.get(position);
        binding.textName.setText(item.getSessionName());
        // Both listeners are set again on every bind and capture this position's item, so a
        // recycled view never acts on the row it showed before.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ChatLogDetailActivity.class);
            intent.putExtra("sessionId", item.getSessionId());
            activity.startActivity(intent);
        });
        convertView.setOnLongClickListener(v -> {
            if (onItemLongClick != null) {
                onItemLongClick.onLongClick(position, v, item);
            }
            // Returning true consumes the long press even when no listener is set, so a tap is not
            // also fired.
            return true;
        });
        return convertView;
    }
}
