/*
 * Extends BaseResponse with a list of IccContentBean items and a transaction identifier, both
 * stored and returned as given; no constructor sets them, so both start null.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;

import java.util.List;

public class DetailingView extends BaseResponse {

    private List<IccContentBean> iccContents;
    private String transactionId;

    public void setIccContents(List<IccContentBean> iccContents) {
        this.iccContents = iccContents;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public List<IccContentBean> getIccContents() {
        return iccContents;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
