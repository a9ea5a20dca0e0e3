/*
 * Holds one group record: numeric identifiers, a title, a status and a type code, a text of index
 * ids and two timestamps, each with a plain getter and setter. Unset numeric fields read as 0
 * rather than null, so an absent value cannot be told apart from a real zero.
 */
package com.jaltero.bean;

public class ExportConditionGroupList {

    private int companyId;
    /**
     * The timestamps are long numbers, not Date objects, so any conversion falls to the caller.
     */
    private long createTime;
    private int dataStatus;
    private String groupTitle;
    private int id;
    /**
     * indexIds is one String, not a list; splitting it is left to the caller.
     */
    private String indexIds;
    private int monitorType;
    private long updateTime;
    private long userId;

    public int getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public int getId() {
        return id;
    }

    public String getIndexIds() {
        return indexIds;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexIds(String indexIds) {
        this.indexIds = indexIds;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
