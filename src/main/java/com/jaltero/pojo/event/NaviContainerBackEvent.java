package com.jaltero.pojo.event;

/**
 * 导航容器返回主界面
 */
public class NaviContainerBackEvent {


}
