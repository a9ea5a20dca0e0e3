/*
 * Immutable carrier of a keyword id with a start and an end time, all kept as the strings the
 * caller passes.
 */
package com.jaltero.pojo.event;

/**
 * Description:日期筛选
 */
public class SetDateEvent {
    public final String keywordId;
    public final String startTime;
    public final String endTime;


    public SetDateEvent(String keywordId, String startTime, String endTime) {
        this.keywordId = keywordId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
