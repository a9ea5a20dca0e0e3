/*
 * Holds the compound-search settings nested in WarningInfo: an options string, a search info type,
 * a user level and three origin-type strings, each with a plain accessor.
 */
package com.jaltero.pojo;

public class WarningSearchParam {

    private String options;

    /**
     * Starts at 1 rather than 0, so an instance whose setter is never called still reports 1.
     */
    private int searchInfoType = 1 ;

    private String wbUserLevel;

    private String originTypeFirst;

    private String originTypeSecond;

    private String originTypeThird;

    public String getOptions() {
        return options;
    }

    public String getOriginTypeFirst() {
        return originTypeFirst;
    }

    public String getOriginTypeSecond() {
        return originTypeSecond;
    }

    public String getOriginTypeThird() {
        return originTypeThird;
    }

    public Integer getSearchInfoType() {
        return searchInfoType;
    }

    public String getWbUserLevel() {
        return wbUserLevel;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setOriginTypeFirst(String originTypeFirst) {
        this.originTypeFirst = originTypeFirst;
    }

    public void setOriginTypeSecond(String originTypeSecond) {
        this.originTypeSecond = originTypeSecond;
    }

    public void setOriginTypeThird(String originTypeThird) {
        this.originTypeThird = originTypeThird;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException; the getter boxes the value back and never returns null.
     */
    public void setSearchInfoType(Integer searchInfoType) {
        this.searchInfoType = searchInfoType;
    }

    public void setWbUserLevel(String wbUserLevel) {
        this.wbUserLevel = wbUserLevel;
    }
}
