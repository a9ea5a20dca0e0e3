/*
 * Holds two numeric fields as a mutable bean.
 */
package com.jaltero.pojo;

public class UmNumData {
    /**
     * Boxed Integer that stays null until set, and unboxing it into an int while null throws
     * NullPointerException. isNoRead, by contrast, reads 0.
     */
    private Integer daiShenNum;
    private int isNoRead;

    public Integer getDaiShenNum() {
        return this.daiShenNum;
    }

    public int getIsNoRead() {
        return this.isNoRead;
    }

    public void setDaiShenNum(Integer daiShenNum) {
        this.daiShenNum = daiShenNum;
    }

    public void setIsNoRead(int isNoRead) {
        this.isNoRead = isNoRead;
    }
}
