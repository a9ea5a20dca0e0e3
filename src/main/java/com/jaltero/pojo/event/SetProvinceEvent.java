/*
 * Immutable carrier for one province string fixed at construction.
 */
package com.jaltero.pojo.event;

/**
 * Description: 设置地域的消息事件
 */
public class SetProvinceEvent {
    public final String province;

    public SetProvinceEvent(String province) {
        this.province = province;
    }
}
