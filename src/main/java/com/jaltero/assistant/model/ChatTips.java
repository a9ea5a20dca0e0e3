/*
 * Extends BaseResponse with one payload, a list of GuanCha items, which stays null until
 * setGuanChaList stores a list.
 */
package com.jaltero.assistant.model;

import com.jaltero.net.response.BaseResponse;
import com.jaltero.pojo.GuanCha;

import java.util.List;

public class ChatTips extends BaseResponse {

    private List<GuanCha> guanChaList;

    public List<GuanCha> getGuanChaList() {
        return this.guanChaList;
    }

    public void setGuanChaList(List<GuanCha> guanChaList) {
        this.guanChaList = guanChaList;
    }
}
