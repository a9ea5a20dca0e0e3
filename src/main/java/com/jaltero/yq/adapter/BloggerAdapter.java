/*
 * Shows a list of IdName items as rows inflated from item_blogger, each row displaying the item's
 * name. A Holder is stored in each new row's tag and read back when the row is passed in again as
 * convertView, so inflation and view lookup happen once per row.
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
import com.jaltero.pojo.IdName;

import app.adapter.BaseListAdapter;

public class BloggerAdapter extends BaseListAdapter<IdName> {

    public Activity activity;


    public BloggerAdapter(Activity activity) {
        this.activity=activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView != null) {
            holder= (Holder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_blogger, null);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        holder.bind(holder, position);
        return convertView;
    }
    public final class Holder{

        @BindView(butterknife.R.id.title)
        public TextView title;

        public Holder(View view) {
            ButterKnife.bind(this,view);
        }

        public final void bindItem(int position) {
            // When the list is empty nothing is set, so a reused row keeps its previous text.
            if(CommonManager.isListNotEmpty(getList()))
           {
               IdName idName=getList().get(position);
               title.setText(idName.getName());
            }
        }

        /**
         * Delegates to bindItem on the given holder; getView passes the holder itself.
         */
        public void bind(Holder holder, int position){
            holder.bindItem(position);
        }

    }


}
