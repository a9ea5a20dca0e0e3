/*
 * Pairs the same envelope strings as AnalysisSolidifyList (code, data, message, status, spanId,
 * traceId, transactionId) with a list of ExportConditionGroupList records. All of them are reached
 * through plain getters and setters that neither copy nor check values.
 */
package com.jaltero.bean;

import java.util.List;

public class ExportConditionGroups {

    private String code;
    private String data;
    private String message;
    private String spanId;
    private String status;
    private String traceId;
    private String transactionId;
    /**
     * Null until setExportConditionGroupList runs; the stored list is the caller's own object, so
     * later edits to it are visible through the getter.
     */
    private List<ExportConditionGroupList> exportConditionGroupList;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getSpanId() {
        return spanId;
    }

    public String getStatus() {
        return status;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<ExportConditionGroupList> getExportConditionGroupList() {
        return exportConditionGroupList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSpanId(String spanId) {
        this.spanId = spanId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setExportConditionGroupList(List<ExportConditionGroupList> exportConditionGroupList) {
        this.exportConditionGroupList = exportConditionGroupList;
    }

}
