/*
 * Shows ReceiverInfo entries in a swipe-menu RecyclerView, each with a name, a selection mark and
 * either a phone number or an email address. The type passed to the constructor decides which
 * contact field is shown. A click on the row area reports the item position to the registered
 * OnItemClickListener. The adapter keeps the list it was given, and addList and setNewList change
 * that same list object.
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
import com.jaltero.pojo.ReceiverInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class ReceiverAdapter extends SwipeMenuAdapter<ReceiverAdapter.DefaultViewHolder> {

    private Context context;
    private List<ReceiverInfo> list;


    private OnItemClickListener mOnItemClickListener;
    /**
     * 1：显示手机号；其他：显示邮箱
     */
    private int type;

    /**
     * The list is stored as given, not copied, so the caller and the adapter share one list
     * object.
     */
    public ReceiverAdapter(Context context, List<ReceiverInfo> list,int type) {
        this.context = context;
        this.list = list;
        this.type =type;
    }


    /**
     * Needs a non-null current list, since addAll is called on it.
     */
    public void addList(List<ReceiverInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setList(List<ReceiverInfo> list) {
        // A null argument is ignored and the current rows stay.
        if (list == null)
            return;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setNewList(List<ReceiverInfo> list) {
        if (list == null)
            return;
        // When both are the same object, clearing first would also empty the argument, so that
        // case only notifies.
        if (list != this.list) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // 第一步，最重要不能忘记，加载Item的布局。
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receiver, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // 第二步，创建ViewHolder，这个方法和RecyclerView中的一致。
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, final int position) {
        // 第三步，绑定数据，这个方法和RecyclerView中的一致。
        if (list.get(position).getIsValid() == 1) {
            // Reached when getIsValid is 1; every other value falls through to the unselected
            // icon.
            holder.check.setBackgroundResource(R.drawable.icon_multiple_select);
        } else {
            holder.check.setBackgroundResource(R.drawable.icon_multiple_unselect);
        }
        holder.name.setText(list.get(position).getName());
        // The field not used is set to GONE and never back to VISIBLE. Since the type is fixed per
        // adapter, the same field is hidden on every bind.
        if(type==1){
            holder.phone.setText(list.get(position).getData());
            holder.email.setVisibility(View.GONE);
        }else{
            holder.email.setText(list.get(position).getData());
            holder.phone.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time, so it reports the position the row had
        // when it was last bound.
        holder.receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // 第四步，设置数量。
        return list == null ? 0 : list.size();
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView phone;
        private TextView email;
        private TextView name;
        private ImageView check;
        private LinearLayout receiver;
        /**
         * The five views are looked up once per holder and reused on every bind.
         */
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
     * Returns the live list, so changes made through it show up after the next notify.
     */
    public List<ReceiverInfo> getList() {
        return list;
    }


    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Passing null stops click reports; onClick checks for null before calling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }



}
