/*
 * Wraps one int position in a public field set by its constructor.
 */
package com.jaltero.pojo.event;

public class PushNewsOperateEvent {
    //删除原文，关注,取消关注
    public int pos;

    public PushNewsOperateEvent(int pos) {
        this.pos = pos;
    }
}
