/*
 * Holds one row of statistics as a plain bean: each field is private and reached only through a
 * getter and setter that read or write it directly, with no checks, conversion or derived values.
 * The counters type, total and num are ints, while most measures, such as totalSum, percent, max,
 * min, mean, stddev and count, are kept as text, so any arithmetic or formatting happens in
 * callers. A new instance starts with its ints at 0 and every String and List at null.
 */
package com.jaltero.pojo;

import java.util.List;

public class EmergencyStat {
    /**
     * Defaults to 0 when never set, so a caller cannot tell an unset type from an explicit 0.
     */
    private int type;

    private String name;
    private String key;
    /**
     * total is an int while totalSum and sum are Strings, and nothing here keeps them consistent,
     * so a caller that updates one must update the others itself.
     */
    private int total;
    private String totalSum;
    /**
     * percent and percentStr are independent: setting percent to "0.25" leaves percentStr as it
     * was, null on a new instance.
     */
    private String percent;
    private String percentStr;

    private String sum;
    private String increment;
    private String index;
    private String rank;
    private String percentAverage;
    private String percentAverageMinus;
    private String keys;
    private String contains;
    /**
     * num is a primitive int, so unlike the String measures around it, it can never be null.
     */
    private int num;

    private String icontentCommonNet;
    private String xdnlp;
    private String xdnlpName;
    private String xdnlpType;
    private String tfidf;
    private String missing;
    private String vector;
    private String nameTwo;
    private String funnelType;
    private String convergePojoList;
    /**
     * Each list field keeps the very reference handed to its setter, so later changes made through
     * the caller's list show up through the getter, and the other way round; a caller that needs a
     * stable snapshot must copy the list first.
     */
    private List<String> keysList;
    private List<String> originLst ;
    private List<String> statList;
    private List<String> keysListTemp;
    /**
     * The summary measures max, min, mean, stddev and count are Strings, so comparing them as text
     * puts "10" before "9"; parse them before any numeric comparison or sorting.
     */
    private String max;
    private String min;
    private String mean;
    private String stddev;
    private String icontentCommonNetList;
    private String count;

    public String getContains() {
        return contains;
    }

    public String getConvergePojoList() {
        return convergePojoList;
    }

    public String getCount() {
        return count;
    }

    public String getFunnelType() {
        return funnelType;
    }

    public String getIcontentCommonNet() {
        return icontentCommonNet;
    }

    public String getIcontentCommonNetList() {
        return icontentCommonNetList;
    }

    public String getIncrement() {
        return increment;
    }

    public String getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public String getKeys() {
        return keys;
    }

    /**
     * Returns the stored list itself, which is null if setKeysList was never called, so callers
     * should check before iterating.
     */
    public List<String> getKeysList() {
        return keysList;
    }

    public List<String> getKeysListTemp() {
        return keysListTemp;
    }

    public String getMax() {
        return max;
    }

    public String getMean() {
        return mean;
    }

    public String getMin() {
        return min;
    }

    public String getMissing() {
        return missing;
    }

    public String getName() {
        return name;
    }

    public String getNameTwo() {
        return nameTwo;
    }

    /**
     * Returns 0 for an instance whose num was never set.
     */
    public int getNum() {
        return num;
    }

    public List<String> getOriginLst() {
        return originLst;
    }

    public String getPercent() {
        return percent;
    }

    public String getPercentAverage() {
        return percentAverage;
    }

    public String getPercentAverageMinus() {
        return percentAverageMinus;
    }

    public String getPercentStr() {
        return percentStr;
    }

    public String getRank() {
        return rank;
    }

    public List<String> getStatList() {
        return statList;
    }

    public String getStddev() {
        return stddev;
    }

    public String getSum() {
        return sum;
    }

    public String getTfidf() {
        return tfidf;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalSum() {
        return totalSum;
    }

    public int getType() {
        return type;
    }

    public String getVector() {
        return vector;
    }

    public String getXdnlp() {
        return xdnlp;
    }

    public String getXdnlpName() {
        return xdnlpName;
    }

    public String getXdnlpType() {
        return xdnlpType;
    }

    public void setContains(String contains) {
        this.contains = contains;
    }

    public void setConvergePojoList(String convergePojoList) {
        this.convergePojoList = convergePojoList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFunnelType(String funnelType) {
        this.funnelType = funnelType;
    }

    public void setIcontentCommonNet(String icontentCommonNet) {
        this.icontentCommonNet = icontentCommonNet;
    }

    public void setIcontentCommonNetList(String icontentCommonNetList) {
        this.icontentCommonNetList = icontentCommonNetList;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    /**
     * Stores the argument without copying or validating it, and passing null clears the field.
     */
    public void setKeysList(List<String> keysList) {
        this.keysList = keysList;
    }

    public void setKeysListTemp(List<String> keysListTemp) {
        this.keysListTemp = keysListTemp;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setMissing(String missing) {
        this.missing = missing;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameTwo(String nameTwo) {
        this.nameTwo = nameTwo;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOriginLst(List<String> originLst) {
        this.originLst = originLst;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPercentAverage(String percentAverage) {
        this.percentAverage = percentAverage;
    }

    public void setPercentAverageMinus(String percentAverageMinus) {
        this.percentAverageMinus = percentAverageMinus;
    }

    public void setPercentStr(String percentStr) {
        this.percentStr = percentStr;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setStatList(List<String> statList) {
        this.statList = statList;
    }

    public void setStddev(String stddev) {
        this.stddev = stddev;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setTfidf(String tfidf) {
        this.tfidf = tfidf;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalSum(String totalSum) {
        this.totalSum = totalSum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVector(String vector) {
        this.vector = vector;
    }

    public void setXdnlp(String xdnlp) {
        this.xdnlp = xdnlp;
    }

    public void setXdnlpName(String xdnlpName) {
        this.xdnlpName = xdnlpName;
    }

    public void setXdnlpType(String xdnlpType) {
        this.xdnlpType = xdnlpType;
    }
}
