/*
 * Holds a status envelope as plain strings (code, data, message, status and three identifiers)
 * together with a list of OfflineAnalysisKeywordRecord entries. Its getters and setters store and
 * return values unchanged, with no validation.
 */
package com.jaltero.bean;

import java.util.List;

public class AnalysisSolidifyList {

    private String code;
    /**
     * data is a String, not a structured object, so any nested content stays raw text here.
     */
    private String data;
    private String message;
    private String spanId;
    private String status;
    private String traceId;
    private String transactionId;
    /**
     * The list reference is kept as given, so changes made through the caller's list or through
     * getExportList show up here; it stays null until setExportList is called.
     */
    private List<OfflineAnalysisKeywordRecord> exportList;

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

    public List<OfflineAnalysisKeywordRecord> getExportList() {
        return exportList;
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

    public void setExportList(List<OfflineAnalysisKeywordRecord> exportList) {
        this.exportList = exportList;
    }

}
