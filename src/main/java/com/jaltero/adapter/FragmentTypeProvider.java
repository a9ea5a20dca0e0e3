package com.jaltero.adapter;

/**
 * SmartViewPager2Adapter 的一页数据：按 getFragmentType() 选用 addFragment 注册的 Fragment
 */
public interface FragmentTypeProvider {
    int getFragmentType();
}
