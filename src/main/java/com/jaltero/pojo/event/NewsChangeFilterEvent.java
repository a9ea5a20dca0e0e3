package com.jaltero.pojo.event;

/**
 * 信息筛选条件变化
 */
public class NewsChangeFilterEvent {


}
