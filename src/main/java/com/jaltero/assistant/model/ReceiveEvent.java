/*
 * Envelope around one BusinessDataVO: code and message give the outcome as strings alongside a
 * traceId, and data carries the payload, null until setData is called. Each accessor reads or
 * writes one field.
 */
package com.jaltero.assistant.model;

public class ReceiveEvent {
    private String code;
    private String message;
    private String traceId;
    private BusinessDataVO data;

    public String getCode() {
        return code;
    }

    public BusinessDataVO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(BusinessDataVO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
