package com.jaltero.pojo.event;

/**
 * 板块事件
 */
public class EventPlate {

	public int plateId;

	public EventPlate(int plateId) {
		this.plateId = plateId;
	}
}
