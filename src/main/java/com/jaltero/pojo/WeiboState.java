/*
 * Pairs a statistic name with its list of NameCount entries; both fields are stored unchecked and
 * by reference, so each stays null until its setter runs.
 */
package com.jaltero.pojo;

import java.util.List;

public class WeiboState {
    private String name;    //统计类型名称
    private List<NameCount> statList;   //统计的具体列表

    public String getName() {
        return name;
    }

    public List<NameCount> getStatList() {
        return statList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatList(List<NameCount> statList) {
        this.statList = statList;
    }
}
