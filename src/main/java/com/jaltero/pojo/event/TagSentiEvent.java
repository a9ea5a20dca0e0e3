/*
 * Immutable carrier of a keyword id, a sensitivity flag and two ints, repeatNum and customFlag1,
 * all final and set once in the constructor.
 */
package com.jaltero.pojo.event;

/**
 * Description: 标注情感
 */
public class TagSentiEvent {
    public final String keywordId;
    public final boolean isSensitive;
    public final int repeatNum;
    public final int customFlag1;

    public TagSentiEvent(String keywordId, boolean isSensitive, int repeatNum, int customFlag1) {
        this.keywordId = keywordId;
        this.isSensitive = isSensitive;
        this.repeatNum = repeatNum;
        this.customFlag1 = customFlag1;
    }
}
