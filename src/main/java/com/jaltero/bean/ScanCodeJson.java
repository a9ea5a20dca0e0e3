/*
 * Read-only public key and ticket strings; only getters are exposed.
 */
package com.jaltero.bean;

/**
 * 扫码登录二维码内容
 */
public class ScanCodeJson {

	private String publicKey;
	private String ticket;

	public String getPublicKey() {
		return publicKey;
	}

	public String getTicket() {
		return ticket;
	}
}
