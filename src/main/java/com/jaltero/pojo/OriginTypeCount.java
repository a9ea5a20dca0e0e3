/*
 * Open public fields for one source count row; originName starts empty rather than null, while
 * ratio and originKey start null.
 */
package com.jaltero.pojo;

public class OriginTypeCount {
	public int count;
	public String originKey;
	public String originName = "";
	public String ratio;
	public float progress;

}
