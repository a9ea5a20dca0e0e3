/*
 * Holds one Solidify record: an id, a creation time, platform and ticket strings, schedule text
 * with a separate float percentage, and two int status codes. Accessors pass values through
 * unchanged. Nothing keeps schedule and schedulePercent in step, or solidifyStatus consistent with
 * analysisStatus.
 */
package com.jaltero.pojo;

//  固化参数
public class Solidify {
    private long createTime;
    private int id;
    private String schedule;
    /**
     * The float is stored as given, with no range check and no fixed scale, so any float, NaN
     * included, is kept and returned.
     */
    private float schedulePercent;
    private String platform;
    private int solidifyStatus;
    private String ticket;
    private int analysisStatus;

    public int getAnalysisStatus() {
        return analysisStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSchedule() {
        return schedule;
    }

    public float getSchedulePercent() {
        return schedulePercent;
    }

    public int getSolidifyStatus() {
        return solidifyStatus;
    }

    public String getTicket() {
        return ticket;
    }

    public void setAnalysisStatus(int analysisStatus) {
        this.analysisStatus = analysisStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSchedulePercent(float schedulePercent) {
        this.schedulePercent = schedulePercent;
    }

    public void setSolidifyStatus(int solidifyStatus) {
        this.solidifyStatus = solidifyStatus;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
