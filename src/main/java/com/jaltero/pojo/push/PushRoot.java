/*
 * Wraps a batch of pushed messages with a status code and a total. total is stored as given and is
 * not computed from the size of datas.
 */
package com.jaltero.pojo.push;

import java.io.Serializable;
import java.util.List;

public class PushRoot implements Serializable {

	private int status;
	private int total;
	/**
	 * Serializing this object also needs the runtime list instance to be serializable.
	 */
	private List<PushData> datas;

	public List<PushData> getDatas() {
		return datas;
	}

	public int getStatus() {
		return status;
	}

	public int getTotal() {
		return total;
	}

	public void setDatas(List<PushData> datas) {
		this.datas = datas;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public String toString() {
		return "PushRoot{" +
				"datas=" + datas +
				", status=" + status +
				", total=" + total +
				'}';
	}
}
