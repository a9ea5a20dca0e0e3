/*
 * Supplies the fragments for a ViewPager from a list of maps, one map per page, and chooses the
 * fragment class from each map's "pager_show_type". getItem writes that page's values into the one
 * shared intentBundle before passing it to the chosen fragment's init. Keys written for one page
 * therefore stay in the bundle for later calls unless a later call overwrites them. getCount and
 * getPageTitle read the same list, and getItemPosition makes the pager rebuild its pages on every
 * notify. setBarlayout_height has to be called before pages are created for its height to reach
 * the fragments that read it.
 */
package com.jaltero.yq.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;
import com.jaltero.manager.CommonManager;
import com.jaltero.yq.fragment.EnhanceSentiFragment;
import com.jaltero.yq.fragment.LocalSentiFragment;
import com.jaltero.yq.fragment.NewSentiFragment;
import com.jaltero.yq.fragment.NewsFragment;
import com.jaltero.yq.fragment.ObserveFragment;
import com.jaltero.yq.fragment.OriginSentiFragment;
import com.jaltero.yq.fragment.PersonSentiFragment;
import com.jaltero.yq.fragment.PicsFragment;
import com.jaltero.yq.fragment.SentimentCardFragment;
import com.jaltero.yq.fragment.WeiboSentiFragment;

import java.util.List;
import java.util.Map;

public class PagerStateAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter
{
    /**
     * Each map describes one page; getItem reads its keys by name, and "title" supplies the tab
     * text.
     */
    private List<Map<String, Object>> list;
    private Bundle intentBundle;
    private String plateId;

    public PagerStateAdapter(FragmentManager fm, List<Map<String, Object>> list, Bundle intentBundle)
    {
        super(fm);
        this.list = list;
        this.intentBundle = intentBundle;
    }

    /**
     * Sent as "sentiFilterHeight" for show types 2, 7, 8 and 9; stays 0 until setBarlayout_height
     * is called.
     */
    private int barlayout_height = 0;
    public void setBarlayout_height(int height){
        barlayout_height = height;
    }
    @Override
    public Fragment getItem(int position)
    {
        // The show type selects one of the branches below; a value matching none of them makes
        // getItem return null.
        int showType = CommonManager.toIntOrZero(list.get(position).get("pager_show_type"));
        if(showType == 1)
        {
            // Type 1 writes the position, plate, group, news type and search plate. A newsType of
            // "3" opens ObserveFragment; any other value opens NewsFragment.
            intentBundle.putInt("position", position);
            intentBundle.putString("plate_id", (String) list.get(position).get("plate_id"));
            intentBundle.putString("group_id", (String) list.get(position).get("group_id"));
            intentBundle.putString("newsType", (String) list.get(position).get("newsType"));
            intentBundle.putString("search_plate", (String) list.get(position).get("search_plate"));
            // Type 1 maps must contain "newsType", because equals is called on it directly.
            if (list.get(position).get("newsType").equals("3")) {
                return (ObserveFragment) ObserveFragment.init(intentBundle);
            }else
            	return (NewsFragment) NewsFragment.init(intentBundle);
        }
        else if(showType == 2)
        {
            // Types 2, 8 and 9 all set "type" to "1" and pass keyword, title and the bar height;
            // only type 2 also passes "plateId".
            intentBundle.putString("type","1");
            intentBundle.putString("keywordId", (String) list.get(position).get("keywordId"));
            intentBundle.putString("plateId", (String) list.get(position).get("plateId"));
            intentBundle.putInt("sentiFilterHeight", barlayout_height);
            String title   = (String)list.get(position).get("title");
            intentBundle.putString("title", title);
            intentBundle.putString("keywordName",(String)list.get(position).get("keywordName"));
            return (NewSentiFragment) NewSentiFragment.init(intentBundle);
        }
        else if(showType == 8)
        {
            intentBundle.putString("type","1");
            intentBundle.putString("keywordId", (String) list.get(position).get("keywordId"));
            intentBundle.putString("keywordName",(String)list.get(position).get("keywordName"));
            intentBundle.putInt("sentiFilterHeight", barlayout_height);
            String title   = (String)list.get(position).get("title");
            intentBundle.putString("title", title);
            return (LocalSentiFragment) LocalSentiFragment.init(intentBundle);
        }
        else if(showType == 9)
        {
            intentBundle.putString("type","1");
            intentBundle.putString("keywordName",(String)list.get(position).get("keywordName"));
            intentBundle.putString("keywordId", (String) list.get(position).get("keywordId"));
            intentBundle.putInt("sentiFilterHeight", barlayout_height);
            String title   = (String)list.get(position).get("title");
            intentBundle.putString("title", title);
            return (EnhanceSentiFragment) EnhanceSentiFragment.init(intentBundle);
        }
        else if(showType == 3)
        {
            // Type 3 writes only the group id and name; every other key still holds what earlier
            // calls put in the shared bundle.
            intentBundle.putString("groupId", (String) list.get(position).get("groupId"));
            intentBundle.putString("groupName",(String)list.get(position).get("groupName"));
            return (SentimentCardFragment) SentimentCardFragment.init(intentBundle);

        }
        else if(showType == 5)
        {

            intentBundle.putString("plateId", (String) list.get(position).get("plateId"));
            intentBundle.putString("type","3");
            intentBundle.putString("keywordId", (String) list.get(position).get("keywordId"));
            // Types 5 and 6 use a fixed height of 82 + 12 = 94 dp, passed through
            // CommonManager.dipToPx, instead of barlayout_height.
            intentBundle.putInt("sentiFilterHeight", CommonManager.dipToPx(82+12));
            return (WeiboSentiFragment) WeiboSentiFragment.init(intentBundle);

        }else if(showType == 6)
        {
            intentBundle.putString("plateId", (String) list.get(position).get("plateId"));
            // Differs from type 5 only in setting "type" to "4" and in the fragment class.
            intentBundle.putString("type","4");
            intentBundle.putString("keywordId", (String) list.get(position).get("keywordId"));
            intentBundle.putInt("sentiFilterHeight", CommonManager.dipToPx(82+12));
            return (PersonSentiFragment) PersonSentiFragment.init(intentBundle);

        }
        else if(showType == 7)
        {
            // Type 7 sets "type" to "5" and otherwise passes the same keyword, title and height
            // values as types 8 and 9.
            intentBundle.putString("type","5");
            intentBundle.putString("keywordId", (String) list.get(position).get("keywordId"));
            intentBundle.putString("keywordName",(String)list.get(position).get("keywordName"));
            intentBundle.putInt("sentiFilterHeight", barlayout_height);
            String title   = (String)list.get(position).get("title");
            intentBundle.putString("title", title);
            return (OriginSentiFragment) OriginSentiFragment.init(intentBundle);

        }
        else if(showType == 4)
        {
            // Type 4 passes the image values and the page position.
            intentBundle.putString("alt", (String) list.get(position).get("alt"));
            intentBundle.putString("pic", (String) list.get(position).get("pic"));
            intentBundle.putInt("position",position);
            return (PicsFragment) PicsFragment
                    .init(intentBundle);



        }
        return null;
    }

    @Override
    public int getCount()
    {
        // A null or empty list counts as zero pages.
        if(CommonManager.isListNotEmpty(list))
        {
            return list.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
        // Requests a garbage collection after each page is destroyed.
        System.gc();
    }

    @Override
    public int getItemPosition(Object object)
    {
        // POSITION_NONE makes the pager treat every existing page as changed after
        // notifyDataSetChanged, so all pages are created again through getItem.
        return POSITION_NONE;
    }

    @Override
    public int getIconResId(int i)
    {
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // The "title" value must be a CharSequence or null, otherwise this cast throws.
        return (CharSequence) list.get(position).get("title");
    }

    @Override
    public Parcelable saveState() {
        // Returning null skips the base class's saving of fragment states.
        return null;
    }

    public List<Map<String, Object>> getList()
    {
        return list;
    }

    public void setList(List<Map<String, Object>> list)
    {
        // Swaps the list without notifying; the pager sees it only after notifyDataSetChanged.
        this.list = list;
    }

    public void addList(List<Map<String, Object>> list)
    {
        // Appends to the current list, which must therefore be non-null and modifiable.
        this.list.addAll(list);
    }

    public void setIntentBundle(Bundle intentBundle)
    {
        // getItem calls made after this write into the new bundle instead of the old one.
        this.intentBundle = intentBundle;
    }

}
