/*
 * Binds each UserMail to an item_contact row: a check icon chosen by isCheck, the name or else the
 * username, and the WeChat number placed in the phone field. The email field is always hidden. The
 * adapter keeps no selection state of its own: a click only reports a position to the one
 * registered OnItemClickListener. Any change to isCheck therefore happens outside and appears
 * after setList or notifyDataSetChanged.
 */
package com.jaltero.yq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.pojo.warn.UserMail;

import java.util.List;

/**
 * WeChat receivers of an emergency push: name and WeChat number with a three-state check icon
 * (isCheck 1 selected, 2 not selectable, anything else unselected).
 */
public class WeChatContactAdapter extends RecyclerView.Adapter<WeChatContactAdapter.DefaultViewHolder> {

    private Context context;
    private List<UserMail> list;
    private OnItemClickListener mOnItemClickListener;

    public WeChatContactAdapter(Context context, List<UserMail> list) {
        this.context = context;
        // The list is kept by reference, and a null list counts as zero items in getItemCount.
        this.list = list;
    }

    /**
     * A null list is ignored: the current list is kept and no refresh happens.
     */
    public void setList(List<UserMail> list) {
        if (list == null) return;
        // Replaces the whole list and redraws every row; there is no per-item diff.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DefaultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        final UserMail contact = list.get(position);
        if (contact.getIsCheck() == 1) {
            holder.check.setImageResource(R.drawable.icon_multiple_select);
        } else if (contact.getIsCheck() == 2) {
            holder.check.setImageResource(R.drawable.ic_origin_check_);
        } else {
            holder.check.setImageResource(R.drawable.icon_multiple_unselect);
        }
        // A null or empty name falls back to the username; for example, name "" with username
        // "u01" shows "u01".
        holder.name.setText(!TextUtils.isEmpty(contact.getName()) ? contact.getName() : contact.getUsername());
        holder.email.setVisibility(View.GONE);
        // Both branches set visibility because a recycled row keeps the visibility of the contact
        // it showed before.
        if (TextUtils.isEmpty(contact.getWechatNumber())) {
            holder.phone.setVisibility(View.GONE);
        } else {
            holder.phone.setVisibility(View.VISIBLE);
            holder.phone.setText(contact.getWechatNumber());
        }
        // The reported index is the one from this bind. It stays right as long as every change to
        // the list goes through a full refresh such as setList.
        final int itemPosition = position;
        // Rows with isCheck 2 cannot be toggled.
        holder.receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null && contact.getIsCheck() != 2) {
                    mOnItemClickListener.onItemClick(itemPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView phone;
        private TextView email;
        private LinearLayout receiver;
        private TextView name;
        private ImageView check;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            // These three ids come from the com.xd.publicopinion.yqt R class; check and receiver
            // come from the app's own R.
            phone = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_phone);
            email = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_email);
            name = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.name);
            check = (ImageView) itemView.findViewById(R.id.iv_check);
            receiver = (LinearLayout) itemView.findViewById(R.id.llyt_receiver);
        }
    }

    /**
     * Only one listener is kept. A new one replaces the old, and null makes clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
