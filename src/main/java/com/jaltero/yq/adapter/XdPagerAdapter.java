/*
 * Supplies chart pages to a ViewPager from a list of maps, one page per map. Each map's
 * pager_show_type, converted to an int, picks one of seven chart fragments. getItem builds the
 * fragment with a Bundle holding the map's plateId and the shared SentiCondition, and
 * instantiateItem casts the fragment the base class returns to that same type. getPageTitle reads
 * the map's title. setList and addList change the pages, and getItemPosition marks every page as
 * changed so the pager rebuilds after a data change.
 */
package com.jaltero.yq.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiCondition;
import com.jaltero.yq.fragment.chart.ChartBloggerFragment;
import com.jaltero.yq.fragment.chart.ChartHotFragment;
import com.jaltero.yq.fragment.chart.ChartMediaFragment;
import com.jaltero.yq.fragment.chart.ChartOriginFragment;
import com.jaltero.yq.fragment.chart.ChartSensitiveFragment;
import com.jaltero.yq.fragment.chart.ChartSocialFragment;
import com.jaltero.yq.fragment.chart.ChartTrendFragment;

import java.util.List;
import java.util.Map;

/**
 * 作用：可以显示多种页面类型的PagerAdapter
 */
public class XdPagerAdapter extends FragmentPagerAdapter
{
    private List<Map<String, Object>> list;
    /**
     * The default instance is replaced by the constructor argument, so every page's Bundle carries
     * that same object.
     */
    private SentiCondition sentiCondition = new SentiCondition();

    public XdPagerAdapter(FragmentManager fm, List<Map<String, Object>> list, SentiCondition sentiCondition)
    {
        super(fm);
        this.list = list;
        this.sentiCondition = sentiCondition;
    }
    
    @Override
    public int getCount()
    {
        // A null or empty list gives zero pages.
        return (CommonManager.isListNotEmpty(list))?list.size():0;
    }
    
    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = null;
        
        // A type outside 1 to 7 matches no branch below, and getItem then returns null.
        int fragmentType = CommonManager.toIntOrZero(list.get(position).get("pager_show_type"));
        Bundle bundle = new Bundle();
        bundle.putString("plateId", (String) list.get(position).get("plateId"));
        bundle.putSerializable("sentiCondition", sentiCondition);
                 
        if(fragmentType == 1)       fragment = ChartHotFragment.init(bundle);
        else if(fragmentType == 2)  fragment = ChartOriginFragment.init(bundle);
        else if(fragmentType == 3)  fragment = ChartMediaFragment.init(bundle);
        else if(fragmentType == 4)  fragment = ChartSensitiveFragment.init(bundle);
        else if(fragmentType == 5)  fragment = ChartTrendFragment.init(bundle);
        else if(fragmentType == 6)  fragment = ChartBloggerFragment.init(bundle);
        else if(fragmentType == 7)  fragment = ChartSocialFragment.init(bundle);
        
        return fragment;
    }
    
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        Object fragment = null;
        
        int fragmentType = CommonManager.toIntOrZero(list.get(position).get("pager_show_type"));
        
        // super.instantiateItem returns the fragment the FragmentManager already holds for this
        // position, or one created by getItem; the cast requires its class to match the current
        // type.
        if(fragmentType == 1)       fragment = (ChartHotFragment)super.instantiateItem(container, position);
        else if(fragmentType == 2)  fragment = (ChartOriginFragment)super.instantiateItem(container, position);
        else if(fragmentType == 3)  fragment = (ChartMediaFragment)super.instantiateItem(container, position);
        else if(fragmentType == 4)  fragment = (ChartSensitiveFragment)super.instantiateItem(container, position);
        else if(fragmentType == 5)  fragment = (ChartTrendFragment)super.instantiateItem(container, position);
        else if(fragmentType == 6)  fragment = (ChartBloggerFragment)super.instantiateItem(container, position);
        else if(fragmentType == 7)  fragment = (ChartSocialFragment)super.instantiateItem(container, position);
        
        return fragment;
    }
    
    @Override
    public CharSequence getPageTitle(int position)
    {
        return (CharSequence) list.get(position).get("title");
    }
    
    @Override
    public Parcelable saveState()
    {
        // Returning null means the adapter adds no state of its own when the pager saves.
        return null;
    }
    
    public void setList(List<Map<String, Object>> list)
    {
        this.list = list;
    }
    
    public void addList(List<Map<String, Object>> list)
    {
        // Appends to the current list object in place, so the list must be non-null, and any
        // caller still holding that list sees the change.
        this.list.addAll(list);
    }
    
    public List<Map<String, Object>> getList()
    {
        return list;
    }
    
    @Override
    public int getItemPosition(Object object)
    {
        // POSITION_NONE makes the ViewPager treat each page as removed on notifyDataSetChanged and
        // instantiate it again.
        return FragmentPagerAdapter.POSITION_NONE;
    }
}
