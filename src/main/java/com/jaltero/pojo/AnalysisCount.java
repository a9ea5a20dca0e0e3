/*
 * Four int counters describing analysis usage, each read and written through a plain getter and
 * setter with no range check and no link between them.
 */
package com.jaltero.pojo;

/**
 * 用户分析统计信息
 */
public class AnalysisCount {

    /**
     * Nothing derives surplusCount from the others; all four are set independently and start at 0.
     */
    private int alreadyUsedCount;
    private int delAlreadyUsedCount;
    private int surplusCount;
    private int userValidCount;

    public int getAlreadyUsedCount() {
        return alreadyUsedCount;
    }

    public int getDelAlreadyUsedCount() {
        return delAlreadyUsedCount;
    }

    public int getSurplusCount() {
        return surplusCount;
    }

    public int getUserValidCount() {
        return userValidCount;
    }

    public void setAlreadyUsedCount(int alreadyUsedCount) {
        this.alreadyUsedCount = alreadyUsedCount;
    }

    public void setDelAlreadyUsedCount(int delAlreadyUsedCount) {
        this.delAlreadyUsedCount = delAlreadyUsedCount;
    }

    public void setSurplusCount(int surplusCount) {
        this.surplusCount = surplusCount;
    }

    public void setUserValidCount(int userValidCount) {
        this.userValidCount = userValidCount;
    }
}
