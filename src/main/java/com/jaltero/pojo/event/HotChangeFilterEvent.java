package com.jaltero.pojo.event;

/**
 * 热点筛选条件变化
 */
public class HotChangeFilterEvent {


}
