/*
 * Fills list rows of reply records, one MessageUser per row, from BaseListAdapter's list. getView
 * reuses the Holder kept in a recycled row's tag, or inflates list_work_reply and creates a new
 * one. bind then forwards the position to fillData. fillData writes the name and account, and
 * shows the date and reply text only when they are non-empty.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.MessageUser;

import app.adapter.BaseListAdapter;

/**
 * 作用：工作回复记录适配器
 */
public class WorkReplyAdapter extends BaseListAdapter<MessageUser> {
    
    public Activity activity;
    
    public WorkReplyAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        Holder holder = null;
        if (v != null) {
            holder = (Holder) v.getTag();
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.list_work_reply, null);
            holder = new Holder(v);
            v.setTag(holder);
        }
        holder.bind(holder, position);
        return v;
    }
    
    public final class Holder{
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(com.xd.publicopinion.yqt.R.id.tv_date)
        public TextView tv_date;
        @BindView(com.xd.publicopinion.yqt.R.id.tv_content)
        public TextView tv_content;

        
        public  Holder(View v){
            ButterKnife.bind(this, v);
        }

        public final void fillData(int position){
            // Unlike WorkAdapter there is no empty-list check here, so position must lie within
            // the list.
            MessageUser cell = getList().get(position);
            //用户名(账号)
            tv_name.setText(cell.getUsername() + "("+cell.getAccount()+")");
            //时间
            if(CommonManager.isNotEmpty(cell.getCreateTime())){
                tv_date.setText(cell.getCreateTime());
                tv_date.setVisibility(View.VISIBLE);
            }else{
                tv_date.setVisibility(View.GONE);
            }
            //回复内容
            if(CommonManager.isNotEmpty(cell.getReplyContent())){
                tv_content.setText(cell.getReplyContent());
                tv_content.setVisibility(View.VISIBLE);
            }else{
                tv_content.setVisibility(View.GONE);
            }
        }
        public void bind(Holder holder, int position){
            holder.fillData(position);
        }
    }

}
