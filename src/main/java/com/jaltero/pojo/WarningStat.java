/*
 * Holds warning statistics: status, code, message, trace and transaction ids, total and sensitive
 * counts, and a list of OriginTypeCount entries, each with a plain getter and setter.
 */
package com.jaltero.pojo;

import java.util.List;

public class WarningStat {

    /**
     * An Integer, so status reads null until set, while totalCount and sensitiveCount are ints
     * that read 0.
     */
    private Integer status ;

    private String message;

    private String code;

    private String traceId;

    private String transactionId;

    /**
     * Neither count is derived from listOriginCount; filling that list leaves totalCount at 0
     * until setTotalCount is called.
     */
    private int totalCount;

    private int sensitiveCount;

    /**
     * Null until set; the getter returns this same list object.
     */
    private List<OriginTypeCount> listOriginCount ;

    public String getCode() {
        return code;
    }

    public List<OriginTypeCount> getListOriginCount() {
        return listOriginCount;
    }

    public String getMessage() {
        return message;
    }

    public int getSensitiveCount() {
        return sensitiveCount;
    }

    public Integer getStatus() {
        return status;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setListOriginCount(List<OriginTypeCount> listOriginCount) {
        this.listOriginCount = listOriginCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSensitiveCount(int sensitiveCount) {
        this.sensitiveCount = sensitiveCount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
