package com.jaltero.pojo.event;

/**
 * 竞品分析已删除
 */
public class DelCompeteAnalyEvent {


}
