/*
 * Shows enterprise robot group contacts in a swipe-menu RecyclerView, with a check icon, the group
 * title and the webhook text on each row. The library inflates the content view through
 * onCreateContentView, then onCompatCreateViewHolder wraps it in a DefaultViewHolder that looks up
 * its views once. A tap on a row's receiver area reports the position to the item click listener,
 * except when that contact's check state is 2.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.EnterpriseRobotAddressBook;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class GroupContactAdapter extends SwipeMenuAdapter<GroupContactAdapter.DefaultViewHolder> {

    private Context context;
    private List<EnterpriseRobotAddressBook> list;

    private OnItemClickListener mOnItemClickListener;

    public GroupContactAdapter(Context context, List<EnterpriseRobotAddressBook> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<EnterpriseRobotAddressBook> list) {
        // A null list is ignored and the previous list stays, with no refresh.
        if (list == null) return;

        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        final EnterpriseRobotAddressBook contact = list.get(position);

        // isCheck 1 shows the selected icon and 2 shows a separate icon that also blocks clicks.
        // Any other value shows the unselected icon.
        if (contact.getIsCheck() == 1) {
            holder.check.setImageResource(R.drawable.icon_multiple_select);
        } else if (contact.getIsCheck() == 2) {
            holder.check.setImageResource(R.drawable.ic_origin_check_);
        } else {
            holder.check.setImageResource(R.drawable.icon_multiple_unselect);
        }
        holder.name.setText(contact.getGroupTitle());
        // Every row shows the webhook in the email field and hides the phone field.
        holder.email.setVisibility(View.VISIBLE);
        holder.phone.setVisibility(View.GONE);
        holder.email.setText(contact.getWebHook());

        // The reported position is the one this row had when it was bound.
        final int itemPosition = position;
        holder.receiver.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击
                if (mOnItemClickListener != null && contact.getIsCheck() != 2) {
                    mOnItemClickListener.onItemClick(itemPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return null == list ? 0 : list.size();
    }

    /**
     * Returns the adapter's own list reference, so changes made through it appear only after a
     * notify call.
     */
    public List<EnterpriseRobotAddressBook> getList() {
        return list;
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {

        private TextView phone;
        private TextView email;
        private LinearLayout receiver;
        private TextView name;
        private ImageView check;

        public DefaultViewHolder(View itemView) {
            super(itemView);

            phone = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_phone);
            email = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_email);
            name = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.name);
            check = (ImageView) itemView.findViewById(R.id.iv_check);
            receiver = (LinearLayout) itemView.findViewById(R.id.llyt_receiver);
        }
    }

    /**
     * 设置item按钮监听
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener;
    }

    /**
     * Item点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
