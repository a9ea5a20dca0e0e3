/*
 * Holds a sender user name, a warning mode, and page and page size values, each left null until
 * set because every field is an Integer or String.
 */
package com.jaltero.pojo;

public class WarnSendRecord {

    private String sendUserName;

    /**
     * Unboxing an unset page or pageSize into an int throws NullPointerException.
     */
    private Integer page;

    private Integer pageSize;

    private Integer warningMode;

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public Integer getWarningMode() {
        return warningMode;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setWarningMode(Integer warningMode) {
        this.warningMode = warningMode;
    }

    /**
     * Prints sendUserName, page and pageSize, and null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "WarnSendRecord{" +
                "sendUserName='" + sendUserName + '\'' +
                ", page=" + page +
                ", pageSize=" + pageSize +
                '}';
    }
}
