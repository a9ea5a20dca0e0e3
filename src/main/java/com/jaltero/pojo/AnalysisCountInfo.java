/*
 * Holds a code, a message and three separate AnalysisCount references, each exposed through a
 * plain getter and setter.
 */
package com.jaltero.pojo;

public class AnalysisCountInfo {

    private String code;
    /**
     * Each of the three counts is null until set, so reading a counter through an unset one throws
     * NullPointerException.
     */
    private AnalysisCount eventAnalysisCount;
    private String message;
    private AnalysisCount productsAnalysisCount;
    private AnalysisCount wfxAnalysisCount;

    public String getCode() {
        return code;
    }

    public AnalysisCount getEventAnalysisCount() {
        return eventAnalysisCount;
    }

    public String getMessage() {
        return message;
    }

    public AnalysisCount getProductsAnalysisCount() {
        return productsAnalysisCount;
    }

    public AnalysisCount getWfxAnalysisCount() {
        return wfxAnalysisCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the reference itself, so one AnalysisCount may be shared with other holders and edits
     * to it show through here.
     */
    public void setEventAnalysisCount(AnalysisCount eventAnalysisCount) {
        this.eventAnalysisCount = eventAnalysisCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductsAnalysisCount(AnalysisCount productsAnalysisCount) {
        this.productsAnalysisCount = productsAnalysisCount;
    }

    public void setWfxAnalysisCount(AnalysisCount wfxAnalysisCount) {
        this.wfxAnalysisCount = wfxAnalysisCount;
    }

}
