/*
 * Keeps one keyword search row: an id, two name strings and two double figures, with getters,
 * setters and a toString that prints all five fields.
 */
package com.jaltero.pojo;

public class KeywordSeearch {
    private double differenceDay;
    private String keyword;
    /**
     * The id is a long here, so it is not interchangeable with the int ids in KeywordCard and
     * Keywords without a narrowing cast.
     */
    private long keywordId;
    private String keywordName;
    private double ratioHotDay;

    public double getDifferenceDay() {
        return differenceDay;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getKeywordId() {
        return keywordId;
    }

    public String getKeywordName() {
        return keywordName;
    }

    public double getRatioHotDay() {
        return ratioHotDay;
    }

    public void setDifferenceDay(double differenceDay) {
        this.differenceDay = differenceDay;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordId(long keywordId) {
        this.keywordId = keywordId;
    }

    public void setKeywordName(String keywordName) {
        this.keywordName = keywordName;
    }

    public void setRatioHotDay(double ratioHotDay) {
        this.ratioHotDay = ratioHotDay;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, so 0.5 appears as 0.5 and 1.0 as 1.0, with no
        // rounding applied.
        return "KeywordSeearch{" +
                "differenceDay=" + differenceDay +
                ", keyword='" + keyword + '\'' +
                ", keywordId=" + keywordId +
                ", keywordName='" + keywordName + '\'' +
                ", ratioHotDay=" + ratioHotDay +
                '}';
    }
}
