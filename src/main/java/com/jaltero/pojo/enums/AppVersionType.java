package com.jaltero.pojo.enums;

/**
 * 应用类别: 类别不同, 接口与地址不同
 */
public enum AppVersionType {
	YQT, MLQBT, HNLT, HBYQ, ZYW, CCYQ, SYYQ
}
