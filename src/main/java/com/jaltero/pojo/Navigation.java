/*
 * Pairs a plate number with a title, both set by the constructor, plus a uMedianum count that
 * stays 0 until its setter runs.
 */
package com.jaltero.pojo;

public class Navigation {
    private Integer plate; //标记 方便判断
    private String title;
    private int uMedianum;

    public Navigation(int plate, String title) {
        this.plate=plate;
        this.title=title;
    }

    public Integer getPlate() {
        return plate;
    }

    public String getTitle() {
        return title;
    }

    public int getuMedianum() {
        return uMedianum;
    }

    /**
     * Takes an Integer, so null can be stored; getPlate then returns null, which fails if unboxed
     * to int.
     */
    public void setPlate(Integer plate) {
        this.plate = plate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setuMedianum(int uMedianum) {
        this.uMedianum = uMedianum;
    }
}
