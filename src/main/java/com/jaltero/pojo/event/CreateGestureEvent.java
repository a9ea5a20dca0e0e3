/*
 * Event that carries one public boolean, isCreated, set by its constructor.
 */
package com.jaltero.pojo.event;

/**
 * 手势密码已创建
 */
public class CreateGestureEvent {

	public boolean isCreated;

	public CreateGestureEvent(boolean isCreated) {
		this.isCreated = isCreated;
	}
}
