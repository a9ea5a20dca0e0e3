package com.jaltero.pojo.event;

/**
 * 微博分析已删除
 */
public class DelWeiboAnalyEvent {


}
