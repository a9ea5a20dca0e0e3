/*
 * Wraps a response code and message around one Common payload, which stays null until setCommon is
 * called.
 */
package com.jaltero.pojo;

public class CommonInfo {
    private String code;
    private Common common;
    private String message;
    
    
	public String getCode() {
		return code;
	}
	public Common getCommon() {
		return common;
	}
	public String getMessage() {
		return message;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCommon(Common common) {
		this.common = common;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
}
