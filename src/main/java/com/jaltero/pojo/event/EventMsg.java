/*
 * General-purpose event whose getters expose a flag, an optional flagValue, an Object payload, a
 * source string and a keywordId. Its three constructors fill progressively more fields. Any field
 * a constructor skips stays null, and there are no setters.
 */
package com.jaltero.pojo.event;

/**
 * 通用事件: flag区分事件, msg为载荷, from为来源
 */
public class EventMsg {

	private String flag;
	private String flagValue;
	/**
	 * msg is typed Object, so a receiver must cast it to whatever type the sender used for that
	 * flag.
	 */
	private Object msg;
	private String from;
	private String keywordId;

	public EventMsg(String flag) {
		this.flag = flag;
	}

	public EventMsg(String flag, Object msg, String from) {
		this.flag = flag;
		this.msg = msg;
		this.from = from;
	}

	public EventMsg(String flag, String flagValue, Object msg, String from, String keywordId) {
		this.flag = flag;
		this.flagValue = flagValue;
		this.msg = msg;
		this.from = from;
		this.keywordId = keywordId;
	}

	public String getFlag() {
		return flag;
	}

	public String getFlagValue() {
		return flagValue;
	}

	public Object getMsg() {
		return msg;
	}

	public String getFrom() {
		return from;
	}

	public String getKeywordId() {
		return keywordId;
	}
}
