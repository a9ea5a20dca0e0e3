/*
 * Represents one selectable entry, with id, primary and secondary labels, check and enable flags,
 * and optional keyword objects, and implements Parcelable so it can pass between Android
 * components. writeToParcel writes fields in a fixed order, and the Parcel constructor reads them
 * back in exactly that order. Only the two titles, comKeyword, id, subRadio, radio and the two
 * flags travel through the parcel, so sentiKeyword and origin_num come back as null and 0 in a
 * copy built by CREATOR.
 */
package com.jaltero.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckItem implements Parcelable {

	private String companyTitle;
	private String keywordTitle;
	private ComKeyword comKeyword;
	// 主键
	private String id;
	// 二级标题
	private String subRadio;
	// 一级标题
	private String radio;
	// 是否被选中
	private boolean isCheck=true;
	// 是否可用
	private boolean isEnable=true;
	// 情感关键字
	private SentiKeyword sentiKeyword;
	/**
	 * Exposed only through getOrigin_num and setOrigin_num, and it reads 0 until set.
	 */
	private int origin_num;

	/**
	 * Field initializers run before this body, so the true defaults of both flags are replaced by
	 * the bytes read. Each read must match the write sequence in writeToParcel, or later fields
	 * get the wrong data.
	 */
	public CheckItem(Parcel in){
		super();
		this.companyTitle = in.readString();
		this.keywordTitle = in.readString();
		// ComKeyword's class loader lets the framework find that class's CREATOR to rebuild the
		// nested object.
		this.comKeyword =in.readParcelable(ComKeyword.class.getClassLoader());
		this.id =  in.readString();
		this.subRadio = in.readString();;
		this.radio = in.readString();;
		// Any nonzero byte means true, which matches the 1 or 0 that writeToParcel writes.
		this.isCheck = in.readByte()!=0;
		this.isEnable = in.readByte()!=0;
	}
	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.companyTitle);
		dest.writeString(this.keywordTitle);
		dest.writeParcelable(this.comKeyword, flags);
		dest.writeString(this.id);
		dest.writeString(this.subRadio);
		dest.writeString(this.radio);
		dest.writeByte((byte) (this.isCheck ? 1 : 0));
		dest.writeByte((byte) (this.isEnable ? 1 : 0));
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
	 * parcel.
	 */
	public static final Parcelable.Creator<CheckItem> CREATOR = new Parcelable.Creator<CheckItem>() {
		@Override
		public CheckItem createFromParcel(Parcel source) {
			return new CheckItem(source);
		}

		@Override
		public CheckItem[] newArray(int size) {
			return new CheckItem[size];
		}
	};
	/**
	 * isCheck and isEnable keep their initializer value of true, and subRadio stays null.
	 */
	public CheckItem(String id, String radio) {
		super();
		this.id = id;
		this.radio = radio;
	}
	/**
	 * Only isCheck is taken from the caller, and isEnable stays true.
	 */
	public CheckItem(String id, String radio, boolean isCheck) {
		super();
		this.id = id;
		this.radio = radio;
		this.isCheck = isCheck;
	}
	public CheckItem(String id, String radio, boolean isCheck, boolean isEnable) {
		super();
		this.id = id;
		this.radio = radio;
		this.isCheck = isCheck;
		this.isEnable = isEnable;
	}

	/**
	 * Both flags stay true here, since only the three strings are assigned.
	 */
	public CheckItem(String id, String subRadio, String radio) {
		super();
		this.id = id;
		this.subRadio = subRadio;
		this.radio = radio;
		}


	public CheckItem(String id, String subRadio, String radio,
			boolean isCheck, boolean isEnable) {
		super();
		this.id = id;
		this.subRadio = subRadio;
		this.radio = radio;
		this.isCheck = isCheck;
		this.isEnable = isEnable;
	}

	/**
	 * This is the only constructor that sets sentiKeyword and comKeyword together with every label
	 * and flag.
	 */
	public CheckItem(String id, String subRadio, String radio,
			boolean isCheck, boolean isEnable,
			SentiKeyword sentiKeyword,ComKeyword comKeyword) {
		super();
		this.comKeyword = comKeyword;
		this.sentiKeyword = sentiKeyword;
		this.id = id;
		this.subRadio = subRadio;
		this.radio = radio;
		this.isCheck = isCheck;
		this.isEnable = isEnable;
	}

	public ComKeyword getComKeyword() {
		return comKeyword;
	}
	public String getId() {
		return id;
	}


	public int getOrigin_num() {
		return origin_num;
	}
	public String getRadio() {
		return radio;
	}
	public SentiKeyword getSentiKeyword() {
		return sentiKeyword;
	}
	public String getSubRadio() {
		return subRadio;
	}
	public boolean isCheck() {
		return isCheck;
	}
	public boolean isEnable() {
		return isEnable;
	}
	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public void setComKeyword(ComKeyword comKeyword) {
		this.comKeyword = comKeyword;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setOrigin_num(int origin_num) {
		this.origin_num = origin_num;
	}
	public void setRadio(String radio) {
		this.radio = radio;
	}
	public void setSentiKeyword(SentiKeyword sentiKeyword) {
		this.sentiKeyword = sentiKeyword;
	}
	public void setSubRadio(String subRadio) {
		this.subRadio = subRadio;
	}

	

}
