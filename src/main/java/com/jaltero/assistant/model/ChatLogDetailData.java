/*
 * Adds a single read-only string payload to the base response fields.
 */
package com.jaltero.assistant.model;

import com.jaltero.net.response.BaseResponse;

/**
 * 会话详情的返回: data为消息列表的JSON字串
 */
public class ChatLogDetailData extends BaseResponse {

	private String data;

	public String getData() {
		return data;
	}
}
