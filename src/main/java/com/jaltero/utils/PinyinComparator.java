/*
 * Orders SortModel items by their letter string, except that "#" always sorts after any other
 * letter. Two "#" entries compare as equal.
 */
package com.jaltero.utils;

import com.jaltero.pojo.letter.SortModel;

import java.util.Comparator;

/**
 * 按首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if ("#".equals(o1.getLetter()) && !"#".equals(o2.getLetter())) {
            return 1;
        } else if (!"#".equals(o1.getLetter()) && "#".equals(o2.getLetter())) {
            return -1;
        }
        return o1.getLetter().compareTo(o2.getLetter());
    }
}
