/*
 * Holds a company's name, a nullable numeric id and a list of keywords, and implements Parcelable.
 * The parcel carries the id, behind a marker byte, followed by the name, and keywordList is not
 * written at all, so it is null in any copy rebuilt by CREATOR.
 */
package com.jaltero.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 关键词实体对象
 * 根据柱状图获取接口的返回对象
 */
public class ComKeyword implements Parcelable {
    private String companyName;
    private Integer companyId;
    private List<SentiKeyword> keywordList;
    
    
    /**
     * Mirrors writeToParcel step for step. For example, an id of 7 was written as byte 1 then int
     * 7, so the marker read here is 1 and the next int gives 7, while a marker of 0 leaves the id
     * null and reads no int.
     */
    public ComKeyword(Parcel in){
		super();
		 if (in.readByte() == 0) {
			 companyId = null;
	        } else {
	        	companyId = in.readInt();
	        }
		  this.companyName = in.readString();
	}
	
	@Override
    public void writeToParcel(Parcel dest, int flags) {
        // 先写标记字节，区分 companyId 是否为 null
        if (companyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(companyId);
        }
         // The name follows the id block, and the constructor reads it at the same position, after
         // the optional int.
         dest.writeString(companyName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ComKeyword> CREATOR = new Creator<ComKeyword>() {
        @Override
        public ComKeyword createFromParcel(Parcel source) {
            return new ComKeyword(source);
        }

        @Override
        public ComKeyword[] newArray(int size) {
            return new ComKeyword[size];
        }
    };
    
    public Integer getCompanyId() {
		return companyId;
	}
	public String getCompanyName() {
		return companyName;
	}
	/**
	 * Returns the stored list reference, which is null for an instance created from a parcel.
	 */
	public List<SentiKeyword> getKeywordList() {
		return keywordList;
	}
	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setKeywordList(List<SentiKeyword> keywordList) {
		this.keywordList = keywordList;
	}

}
