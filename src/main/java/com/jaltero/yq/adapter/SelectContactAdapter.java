/*
 * Lists Contact rows in a swipe-menu RecyclerView. Each row shows a check icon, the name, and
 * either the first mobile number or the first email, chosen once by the type given at
 * construction. Selection lives in each Contact's isCheck value, which the adapter reads but never
 * changes: 1 and 2 show two different checked icons, and anything else shows the unselected one.
 * Taps on a row's receiver layout go by position to the single registered OnItemClickListener,
 * except for contacts whose isCheck is 2.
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
import com.jaltero.pojo.Contact;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class SelectContactAdapter extends SwipeMenuAdapter<SelectContactAdapter.DefaultViewHolder> {
    private Context context;
    private List<Contact> list;
    /**
     * Fixed for the adapter's life: 1 shows mobile1 and hides the email view, and every other
     * value shows email1 and hides the phone view.
     */
    private int type;//1.手机 其余.邮件

    public SelectContactAdapter(Context context, List<Contact> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * A null argument is ignored, which keeps the current list and skips the refresh.
     */
    public void setList(List<Contact> list) {
        if (list == null) return;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        final Contact contact = list.get(position);
        if (contact.getIsCheck() == 1) {
            holder.check.setImageResource(R.drawable.icon_multiple_select);
        } else if (contact.getIsCheck() == 2) {
            holder.check.setImageResource(R.drawable.ic_origin_check_);
        } else {
            holder.check.setImageResource(R.drawable.icon_multiple_unselect);
        }
        holder.name.setText(contact.getName());
        if (type == 1) {
            holder.phone.setVisibility(View.VISIBLE);
            holder.phone.setText(list.get(position).getMobile1());
            holder.email.setVisibility(View.GONE);
        } else {
            holder.email.setVisibility(View.VISIBLE);
            holder.email.setText(list.get(position).getEmail1());
            holder.phone.setVisibility(View.GONE);
        }
        // The listener is set anew on each bind, so it holds this row's contact and the position
        // from this bind. Because isCheck is read at tap time, a contact switched to 2 after
        // binding stops answering taps.
        holder.receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //状态为2的不可点击，其余的可选中
                if (mOnItemClickListener != null && contact.getIsCheck() != 2) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, counts as zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView phone;
        private TextView email;
        private ImageView check;
        private TextView name;
        private LinearLayout receiver;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            phone = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_phone);
            email = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_email);
            name = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.name);
            check = (ImageView) itemView.findViewById(R.id.iv_check);
            receiver = (LinearLayout) itemView.findViewById(R.id.llyt_receiver);
        }
    }

    public List<Contact> getList() {
        return list;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
