/*
 * Carries the same envelope strings as AnalysisSolidifyList and ExportConditionGroups, plus a
 * Rights object and a list of Latitude entries. All of them sit behind plain getters and setters
 * with no checks or copies.
 */
package com.jaltero.bean;

import java.util.List;

public class ExportDataRights {

    private String code;
    private String data;
    private String message;
    /**
     * rights is a single nested object rather than a string and is null until setRights runs, so
     * callers need a null check before reading from it.
     */
    private Rights rights;
    private String spanId;
    private String status;
    private String traceId;
    private String transactionId;
    /**
     * latitudeList keeps the reference passed to setLatitudeList, so edits made through either
     * side are shared.
     */
    private List<Latitude> latitudeList;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Rights getRights() {
        return rights;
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

    public List<Latitude> getLatitudeList() {
        return latitudeList;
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

    public void setRights(Rights rights) {
        this.rights = rights;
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

    public void setLatitudeList(List<Latitude> latitudeList) {
        this.latitudeList = latitudeList;
    }

}
