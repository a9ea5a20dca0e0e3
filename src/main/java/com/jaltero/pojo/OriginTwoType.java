/*
 * Named node with a boxed Boolean selection state and a list of OriginThreeType children. The full
 * constructor stores the given list reference without copying it, and the empty constructor leaves
 * all three fields null, select included.
 */
package com.jaltero.pojo;

import java.util.ArrayList;

public class OriginTwoType {
    private String name;
    private Boolean select;
    private ArrayList<OriginThreeType> originThreeTypeList;

    public OriginTwoType(String name, Boolean select, ArrayList<OriginThreeType> originThreeTypeList) {
        this.name = name;
        this.select = select;
        this.originThreeTypeList = originThreeTypeList;
    }
    public OriginTwoType(){}

    public String getName() {
        return name;
    }

    public ArrayList<OriginThreeType> getOriginThreeTypeList() {
        return originThreeTypeList;
    }

    /**
     * Returns the boxed value, which can be null; unboxing it into a boolean then throws
     * NullPointerException.
     */
    public Boolean getSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginThreeTypeList(ArrayList<OriginThreeType> originThreeTypeList) {
        this.originThreeTypeList = originThreeTypeList;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }



}
