/*
 * Bundles a response code and message with the chart datasets of one result: a stacked list,
 * activity and tendency series, tags and several name/count lists. Each field is set independently
 * and stays null until its setter runs.
 */
package com.jaltero.pojo;

import java.util.List;

public class ChartResult  {
	private String code;
	private String message;
	
	/**
	 * A single OriginalStatMap object, carried alongside the name/count lists below.
	 */
	private OriginalStatMap originalStatMap;
	
	private List<WeiboState> stackList;
	
	private List<Tendency> mediaActivityList;
	
	/**
	 * Holds one Tendency object, not a collection, even though mediaActivityList holds a list of
	 * the same type.
	 */
	private Tendency tendencyStatMap;
	
	private List<String> tagList;
	
	/**
	 * statList, provinceList and original0 all share the List<NameCount> shape, so only the field
	 * they sit in tells their data apart.
	 */
	private List<NameCount> statList;
	
	private List<NameCount> provinceList;
	
	private List<NameCount> original0;
	
	private SocialInfo socialInfo;
	
	/**
	 * Returns the stored list reference itself, so changes made through it show up in this result.
	 */
	public List<NameCount> getOriginal0() {
		return original0;
	}
	public List<NameCount> getProvinceList() {
		return provinceList;
	}
	public List<NameCount> getStatList() {
		return statList;
	}
	public List<String> getTagList() {
		return tagList;
	}
	/**
	 * Returns the single Tendency that setTendencyStatMap stored, or null if it was never set.
	 */
	public Tendency getTendencyStatMap() {
		return tendencyStatMap;
	}
	
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public List<Tendency> getMediaActivityList() {
		return mediaActivityList;
	}
	public void setMediaActivityList(List<Tendency> mediaActivityList) {
		this.mediaActivityList = mediaActivityList;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public List<WeiboState> getStackList() {
		return stackList;
	}
	public void setStackList(List<WeiboState> stackList) {
		this.stackList = stackList;
	}
	public OriginalStatMap getOriginalStatMap() {
		return originalStatMap;
	}
	public void setOriginalStatMap(OriginalStatMap originalStatMap) {
		this.originalStatMap = originalStatMap;
	}
	public void setOriginal0(List<NameCount> original0) {
		this.original0 = original0;
	}
	public void setProvinceList(List<NameCount> provinceList) {
		this.provinceList = provinceList;
	}
	public void setStatList(List<NameCount> statList) {
		this.statList = statList;
	}
	public void setTagList(List<String> tagList) {
		this.tagList = tagList;
	}
	public void setTendencyStatMap(Tendency tendencyStatMap) {
		this.tendencyStatMap = tendencyStatMap;
	}
	public SocialInfo getSocialInfo() {
		return socialInfo;
	}
	public void setSocialInfo(SocialInfo socialInfo) {
		this.socialInfo = socialInfo;
	}
}
