/*
 * Immutable carrier for one group id string fixed at construction.
 */
package com.jaltero.pojo.event;

/**
 * Description: 更改微博分组的事件
 */
public class SwitchSentiEvent {
    public final String groupId;

    public SwitchSentiEvent(String groupId) {
        this.groupId = groupId;
    }
}
