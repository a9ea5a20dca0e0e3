package com.jaltero.adapter;

import androidx.annotation.NonNull;

/**
 * SmartViewPager2Adapter 创建的 Fragment 实现它，在创建视图之前拿到本页数据
 */
public interface SmartFragment {
    void initSmartFragmentData(@NonNull FragmentTypeProvider data);
}
