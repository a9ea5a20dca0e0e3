/*
 * Status fields that response beans inherit, plus isSuccess as the common success test.
 */
package com.jaltero.net.response;

import app.config.AppConstants;

/**
 * 接口返回的基础结构: 返回码与提示信息, 以及链路追踪标识
 */
public class BaseResponse {

	private String code;
	private String message;
	private String traceId;
	private String spanId;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getTraceId() {
		return traceId;
	}

	public void setTraceId(String traceId) {
		this.traceId = traceId;
	}

	public String getSpanId() {
		return spanId;
	}

	public void setSpanId(String spanId) {
		this.spanId = spanId;
	}

	/**
	 * True when code is AppConstants.successCode ("0000").
	 */
	public boolean isSuccess() {
		// equals is called on the constant, so a response whose code was never set gives false
		// instead of throwing.
		return AppConstants.successCode.equals(code);
	}
}
