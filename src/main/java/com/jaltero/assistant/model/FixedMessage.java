/*
 * Pairs a fixed reply text with a show flag; the text is set only through the constructor, while
 * the flag starts false and can be toggled.
 */
package com.jaltero.assistant.model;

/**
 * 固定回复语句, show为已显示
 */
public class FixedMessage {

	private String message;
	private boolean show;

	public FixedMessage() {
	}

	public FixedMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public boolean isShow() {
		return show;
	}

	public void setShow(boolean show) {
		this.show = show;
	}
}
