/*
 * Stores a media name alongside a tdNeutral value and five numbered tendency values, all as
 * strings, in a mutable bean.
 */
package com.jaltero.pojo;

public class Tendency {
    private String mediaName;
    private String tdNeutral;
    /**
     * The five tendency fields are separate slots rather than an array, so code that walks them
     * must call getTendency0 through getTendency4 by name. None is derived from another or from
     * tdNeutral. Because they are strings, any numeric use needs parsing by the caller, and an
     * unset slot is null rather than 0.
     */
    private String tendency0;
    private String tendency1;
    private String tendency2;
    private String tendency3;
    private String tendency4;

    public String getMediaName() {
        return this.mediaName;
    }

    public String getTdNeutral() {
        return this.tdNeutral;
    }

    public String getTendency0() {
        return this.tendency0;
    }

    public String getTendency1() {
        return this.tendency1;
    }

    public String getTendency2() {
        return this.tendency2;
    }

    public String getTendency3() {
        return this.tendency3;
    }

    public String getTendency4() {
        return this.tendency4;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setTdNeutral(String tdNeutral) {
        this.tdNeutral = tdNeutral;
    }

    public void setTendency0(String tendency0) {
        this.tendency0 = tendency0;
    }

    public void setTendency1(String tendency1) {
        this.tendency1 = tendency1;
    }

    public void setTendency2(String tendency2) {
        this.tendency2 = tendency2;
    }

    public void setTendency3(String tendency3) {
        this.tendency3 = tendency3;
    }

    public void setTendency4(String tendency4) {
        this.tendency4 = tendency4;
    }
}
