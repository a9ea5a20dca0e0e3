/*
 * Builds one ViewPager page per map in the list. Each entry's pager_show_type is read as an int
 * through CommonManager.toIntOrZero and picks the fragment class in getItem and the matching cast
 * in instantiateItem; values outside 1 to 7 give null from both. Before a fragment's init is
 * called, the entry's analyType, or its type and id, are copied into intentBundle, and the entry's
 * title supplies the tab text. Because getItemPosition reports every page as changed, any list
 * change that is followed by notifyDataSetChanged removes and re-adds every page.
 */
package com.jaltero.yq.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltero.manager.CommonManager;
import com.jaltero.yq.fragment.AnalyListsFragment;
import com.jaltero.yq.fragment.EmergencyExportFragment;
import com.jaltero.yq.fragment.EmergencyPushLogFragment;
import com.jaltero.yq.fragment.MyEventFragment;
import com.jaltero.yq.fragment.ReportListsFragment;
import com.jaltero.yq.fragment.WorkRepeatFragment;

import java.util.List;
import java.util.Map;

public class AnalysisTabAdapter extends FragmentPagerAdapter {

    /**
     * Backing entries, one per page. addList appends to this same list, so it must be mutable, and
     * getList hands it out directly.
     */
    private List<Map<String,Object>> list;
    /**
     * One Bundle is reused by every getItem call, and each branch writes only its own keys into
     * it, so keys written for an earlier page are still present.
     */
    private Bundle intentBundle=new Bundle();

    public AnalysisTabAdapter(FragmentManager fm,List<Map<String,Object>>list) {

        super(fm);
        this.list=list;
    }

    @Override
    public Fragment getItem(int position) {
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 1){
            intentBundle.putInt("analyType",CommonManager.toIntOrZero(list.get(position).get("analyType")));
            return AnalyListsFragment.init(intentBundle);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 2){
            intentBundle.putInt("analyType",CommonManager.toIntOrZero(list.get(position).get("analyType")));
            return ReportListsFragment.init(intentBundle);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 3){
            intentBundle.putInt("type",CommonManager.toIntOrZero(list.get(position).get("type")));
            intentBundle.putString("id", (String) list.get(position).get("id"));
            return WorkRepeatFragment.init(intentBundle);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 4){
            intentBundle.putInt("type",CommonManager.toIntOrZero(list.get(position).get("type")));
            intentBundle.putString("id", (String) list.get(position).get("id"));
            return WorkRepeatFragment.init(intentBundle);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 5){
            intentBundle.putInt("type",CommonManager.toIntOrZero(list.get(position).get("type")));
            intentBundle.putString("id", (String) list.get(position).get("id"));
            return MyEventFragment.init(intentBundle);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 6){
            intentBundle.putInt("type",CommonManager.toIntOrZero(list.get(position).get("type")));
            intentBundle.putString("id", (String) list.get(position).get("id"));
            return EmergencyPushLogFragment.init(intentBundle);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 7){
            intentBundle.putInt("type",CommonManager.toIntOrZero(list.get(position).get("type")));
            intentBundle.putString("id", (String) list.get(position).get("id"));
            return EmergencyExportFragment.init(intentBundle);
        }
        return null;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


    @Override
    @NonNull
    public Object  instantiateItem(ViewGroup container, int position) {
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 1){
            return (AnalyListsFragment) super.instantiateItem(container,position);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 2){
            return (ReportListsFragment) super.instantiateItem(container,position);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 3){
            return (WorkRepeatFragment) super.instantiateItem(container,position);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 4){
            return (WorkRepeatFragment) super.instantiateItem(container,position);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 5){
            return (MyEventFragment) super.instantiateItem(container,position);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 6){
            return (EmergencyPushLogFragment) super.instantiateItem(container,position);
        }
        if (CommonManager.toIntOrZero(list.get(position).get("pager_show_type"))== 7){
            return (EmergencyExportFragment) super.instantiateItem(container,position);
        }
        return null;

    }

    /**
     * Appends without notifying, so notifyDataSetChanged must follow, because ViewPager rejects a
     * change in page count it was not told about.
     */
    public void addList(List<Map<String, Object>> list) {
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        return CommonManager.isListNotEmpty(list)? list.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title value is cast to CharSequence, so it must be a String or another CharSequence;
        // a missing title gives null tab text.
        return (CharSequence) list.get(position).get("title");
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public List<Map<String,Object>> getList() {
        return list;
    }

    /**
     * Replaces only the reference; as with addList, notifyDataSetChanged must follow.
     */
    public void setList(List<Map<String,Object>> list) {
        this.list = list;
    }
}
