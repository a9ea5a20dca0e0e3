package com.jaltero.pojo.enums;

/**
 * 运行环境: 测试环境, 现网正式环境
 */
public enum AppRunType {
	BETA, RELEASE
}
