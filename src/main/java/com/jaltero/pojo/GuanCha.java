/*
 * Describes one publication record as a plain bean: title, logo images and their size, HTML and
 * PDF outputs, up to six headline titles, and publish times. Every getter and setter reads or
 * writes its field directly, with no validation or derived values, so any link between fields is
 * kept by callers.
 */
package com.jaltero.pojo;

public class GuanCha {
	
	/**
	 * Primitive fields such as id, status, type, logoWidth and logoHeight start at 0 and cannot be
	 * null, while String fields start at null.
	 */
	private int id;
	
	private String title;
	
	private String logoUrl;
	
	private String slogoUrl;
	
	private String qishu;
	
	private String memo;
	
	private long createTime;
	
	private int status;
	
	private String username;
	
	private String htmlContent;
	
	private String htmlPath;
	
	private String pdfName;
	
	private String pdfUrl;
	
	/**
	 * The six headline fields are separate Strings, not a list, so a seventh headline would need a
	 * new field with its own getter and setter.
	 */
	private String newsTitle;
	private String newsTitle1;
	private String newsTitle2;
	private String newsTitle3;
	private String newsTitle4;
	private String newsTitle5;
	
	/**
	 * spublishTime is text and publishTime is a number; setting one does not update the other, so
	 * callers that show both must set both.
	 */
	private String spublishTime;
	
	/**
	 * A boxed Long that is null until set, unlike the primitive createTime, so unboxing it into a
	 * long without a check throws a NullPointerException.
	 */
	private Long publishTime;
	
	/**
	 * 0，为群组杂志；1为个人杂志
	 */
	private int type;
	
	/**
	 * 所含情数
	 */
	private String totalQS;
	
	/**
	 * 图标宽度
	 */
	private int logoWidth;
	
	/**
	 * 图标高度
	 */
	private int logoHeight;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getSlogoUrl() {
		return slogoUrl;
	}

	public String getQishu() {
		return qishu;
	}

	public String getMemo() {
		return memo;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getStatus() {
		return status;
	}

	public String getUsername() {
		return username;
	}

	public String getHtmlContent() {
		return htmlContent;
	}

	public String getHtmlPath() {
		return htmlPath;
	}

	public String getPdfName() {
		return pdfName;
	}

	public String getPdfUrl() {
		return pdfUrl;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	public String getNewsTitle1() {
		return newsTitle1;
	}

	public String getNewsTitle2() {
		return newsTitle2;
	}

	public String getNewsTitle3() {
		return newsTitle3;
	}

	public String getNewsTitle4() {
		return newsTitle4;
	}

	public String getNewsTitle5() {
		return newsTitle5;
	}

	public String getSpublishTime() {
		return spublishTime;
	}

	public Long getPublishTime() {
		return publishTime;
	}

	/**
	 * Returns 0, the group value in the field comment, for any instance whose type was never set.
	 */
	public int getType() {
		return type;
	}

	public String getTotalQS() {
		return totalQS;
	}

	/**
	 * Width and height are independent ints, and both read 0 until set.
	 */
	public int getLogoWidth() {
		return logoWidth;
	}

	public int getLogoHeight() {
		return logoHeight;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setSlogoUrl(String slogoUrl) {
		this.slogoUrl = slogoUrl;
	}

	public void setQishu(String qishu) {
		this.qishu = qishu;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setHtmlContent(String htmlContent) {
		this.htmlContent = htmlContent;
	}

	public void setHtmlPath(String htmlPath) {
		this.htmlPath = htmlPath;
	}

	public void setPdfName(String pdfName) {
		this.pdfName = pdfName;
	}

	public void setPdfUrl(String pdfUrl) {
		this.pdfUrl = pdfUrl;
	}

	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}

	public void setNewsTitle1(String newsTitle1) {
		this.newsTitle1 = newsTitle1;
	}

	public void setNewsTitle2(String newsTitle2) {
		this.newsTitle2 = newsTitle2;
	}

	public void setNewsTitle3(String newsTitle3) {
		this.newsTitle3 = newsTitle3;
	}

	public void setNewsTitle4(String newsTitle4) {
		this.newsTitle4 = newsTitle4;
	}

	public void setNewsTitle5(String newsTitle5) {
		this.newsTitle5 = newsTitle5;
	}

	public void setSpublishTime(String spublishTime) {
		this.spublishTime = spublishTime;
	}

	public void setPublishTime(Long publishTime) {
		this.publishTime = publishTime;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTotalQS(String totalQS) {
		this.totalQS = totalQS;
	}

	public void setLogoWidth(int logoWidth) {
		this.logoWidth = logoWidth;
	}

	public void setLogoHeight(int logoHeight) {
		this.logoHeight = logoHeight;
	}
}
