/*
 * Holds one list entry, made of a ComKeyword, the text shown, its letter and a selected flag, and
 * lets Android carry it inside a Parcel. The Parcel constructor and writeToParcel must handle the
 * four fields in the same order.
 */
package com.jaltero.pojo.letter;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltero.pojo.ComKeyword;

public class SortModel implements Parcelable {

    /**
     * Android finds this static field by name when unpacking; newArray only allocates, so every
     * slot it returns is null.
     */
    public static final Creator<SortModel> CREATOR = new Creator<SortModel>() {
        @Override
        public SortModel createFromParcel(Parcel in) {
            return new SortModel(in);
        }

        @Override
        public SortModel[] newArray(int size) {
            return new SortModel[size];
        }
    };
    private ComKeyword comKeyword;
    private String name;// 显示的数据
    private String letter;// 显示数据的拼音的首字母
    /**
     * True for objects built with the no-arg constructor; the Parcel constructor overwrites it
     * with the stored byte.
     */
    private boolean selected = true;

    public SortModel() {
    }

    public SortModel(Parcel in) {
        comKeyword = in.readParcelable(ComKeyword.class.getClassLoader());
        name = in.readString();
        letter = in.readString();
        selected = in.readByte() != 0;
    }

    public ComKeyword getComKeyword() {
        return comKeyword;
    }

    public void setComKeyword(ComKeyword comKeyword) {
        this.comKeyword = comKeyword;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(comKeyword, flags);
        dest.writeString(name);
        dest.writeString(letter);
        // Written as 1 or 0, and any non-zero byte reads back as true; this is the last field,
        // matching the constructor's read order.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
