/*
 * Wraps a single newsMsgIde string with a getter and setter.
 */
package com.jaltero.pojo;

public class Data {
	private String newsMsgIde;
	public String getNewsMsgIde() {
		return newsMsgIde;
	}
	public void setNewsMsgIde(String newsMsgIde) {
		this.newsMsgIde = newsMsgIde;
	}

}
