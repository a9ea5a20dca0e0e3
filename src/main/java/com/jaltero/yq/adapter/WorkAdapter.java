/*
 * Fills list rows for work reminders, one WorkflowNews per row, from the list held by
 * BaseListAdapter. getView inflates list_work only when no row is recycled, keeps a Holder in the
 * row's tag, and on every call hands the position to Holder.bind, which forwards it to fillData.
 * fillData reads the item at that position and sets the title, level, category, handler, status
 * icon, source and end date, picking colors and icons from numeric codes. The activity given to
 * the constructor supplies the inflater and, through getActivity, the color resources.
 */
package com.jaltero.yq.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.WorkflowNews;

import app.adapter.BaseListAdapter;

import app.database.TextHelper;

/**
 * 作用：工作提醒适配器
 */
public class WorkAdapter extends BaseListAdapter<WorkflowNews> {
    
    /**
     * Must be non-null before the first getView, since it provides both the inflater and the
     * resources used for colors.
     */
    public Activity activity;
 
    
    public WorkAdapter(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        Holder holder = null;
        // A recycled row already carries its Holder in its tag, so only a fresh row is inflated
        // and has its views bound.
        if (v != null) {
            holder = (Holder) v.getTag();
        } else {
            v = LayoutInflater.from(activity).inflate(R.layout.list_work,
                    null);
            holder = new Holder(v);
            v.setTag(holder);
        }
        holder.bind(holder, position);
        return v;
    }
    
    public final class Holder{
        @BindView(butterknife.R.id.title)
        public TextView tv_title;
        @BindView(R.id.tv_level)
        public TextView tv_level;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(com.xd.publicopinion.yqt.R.id.tv_status)
        public TextView tv_status;
        @BindView(com.xd.publicopinion.yqt.R.id.tvOrigin)
        public TextView tvOrigin;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.iv_status)
        public ImageView ivStatus;
        
        public  Holder(View v){
            ButterKnife.bind(this, v);
        }

        public final void fillData(int position){
            // An empty list leaves the row untouched.
            if (CommonManager.isListNotEmpty(getList())) {
                WorkflowNews workLine = getList().get(position);
                String title = workLine.getTitle();
                if (CommonManager.isNotEmpty(title)) {
                    tv_title.setText(TextHelper.toSpanned(title));
                    // Black is set first on every bind so that a recycled row left gray by an
                    // earlier item returns to black unless the check below applies.
                    tv_title.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.black));
                    tv_title.setVisibility(View.VISIBLE);
                    // Gray marks read items (isRead 1) or the item whose id, as a string, equals
                    // CommonManager.tempString.
                    if(workLine.getIsRead() == 1 || CommonManager.isEqualNonEmpty(CommonManager.tempString,workLine.getId()+"")){
                        tv_title.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.wj_gray4));
                    }
                } else {
                    tv_title.setVisibility(View.GONE);
                }
                tv_level.setText(workLine.getNewsLevelName());
                // Level types 0 to 5 each pick a work_level color; any other value sets no color,
                // so the view keeps its current one.
                if(workLine.getNewsLevelType() == 0){
                    tv_level.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.work_level0));
                }else if(workLine.getNewsLevelType() == 1){
                    tv_level.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.work_level1));
                }else if(workLine.getNewsLevelType() == 2){
                    tv_level.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.work_level2));
                }else if(workLine.getNewsLevelType() == 3){
                    tv_level.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.work_level3));
                }else if(workLine.getNewsLevelType() == 4){
                    tv_level.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.work_level4));
                }else if(workLine.getNewsLevelType() == 5){
                    tv_level.setTextColor(getActivity(WorkAdapter.this).getResources().getColor(R.color.work_level5));
                }
                tv_category.setText(workLine.getNewsCategoryName());
                
                // Shown as "name(dealUsername)". The icon below is set only for status 2, 3, 4 and
                // 5; other values clear the icon.
                tv_status.setText(workLine.getName()+"("+workLine.getDealUsername()+")");
                //回复4，完成2，跟进3，过期5
                if(workLine.getStatus() == 4){
                    ivStatus.setBackgroundResource(R.drawable.ic_status_reply);
                }else if(workLine.getStatus() == 2){
                    ivStatus.setBackgroundResource(R.drawable.ic_status_finish);
                }else if(workLine.getStatus() == 3){
                    ivStatus.setBackgroundResource(R.drawable.ic_status_follow);
                }else if(workLine.getStatus() == 5){
                    ivStatus.setBackgroundResource(R.drawable.ic_status_expire);
                }else{
                    ivStatus.setBackgroundResource(0);
                }
                
                // A source containing 微博 shows the author after a fixed prefix instead of the
                // source text; for example, author A gives 新浪微博：A.
                if(workLine.getNewsFrom().contains("微博")){
                    tvOrigin.setText("新浪微博："+workLine.getAuthor());
                }else{
                    tvOrigin.setText(workLine.getNewsFrom());
                }
                //有效截止日期
                tvDate.setText(workLine.getValidEndTimeDate());
            }
            
        }
        /**
         * Entry used by getView; it only forwards to fillData.
         */
        public void bind(Holder holder,int position){
            // Calls fillData on the holder argument rather than on this; getView passes the same
            // object for both.
            holder.fillData(position);
        }
    }

    /**
     * Static accessor for the adapter's activity, used by Holder to reach color resources.
     */
    public static Activity getActivity(WorkAdapter wo) {
        return wo.activity;
    }

}
