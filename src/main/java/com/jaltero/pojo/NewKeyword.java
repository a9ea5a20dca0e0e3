/*
 * Holds one search keyword entry as three strings, all given at construction and each replaceable
 * later by its setter, with null passed through unchecked.
 */
package com.jaltero.pojo;

/**
 *  获取新媒体搜索关键字
 */
public class NewKeyword {
      private  String filterKeyword;
      private  String keyword;
      private  String name;

    /**
     * Parameters run name, keyword, filterKeyword, the reverse of the field order, and all are
     * Strings, so a swapped pair still compiles.
     */
    public NewKeyword(String name,String keyword,String filterKeyword) {
        this.name = name;
        this.keyword = keyword;
        this.filterKeyword = filterKeyword;
    }


    public String getFilterKeyword() {
        return filterKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public void setFilterKeyword(String filterKeyword) {
        this.filterKeyword = filterKeyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }
}
