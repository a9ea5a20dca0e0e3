/*
 * Update check response: a code and a message plus one Version object, all read-only.
 */
package com.jaltero.pojo;

/**
 * 版本更新检查的返回
 */
public class UpdateInfo {

	private String code;
	private String message;
	private Version version;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Version getVersion() {
		return version;
	}
}
