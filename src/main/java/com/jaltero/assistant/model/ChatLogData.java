/*
 * Extends BaseResponse with a paged ChatLog result: totalCount and maxPage are ints that read 0
 * when unset, and list holds the ChatLog entries, staying null until setList is called.
 */
package com.jaltero.assistant.model;

import com.jaltero.net.response.BaseResponse;

import java.util.List;

public class ChatLogData extends BaseResponse {

    private int totalCount;
    private int maxPage;
    private List<ChatLog> list;

    public List<ChatLog> getList() {
        return this.list;
    }

    public int getMaxPage() {
        return this.maxPage;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setList(List<ChatLog> list) {
        this.list = list;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
