/*
 * Adds to BaseResponse one ArrayList of InternalUser, stored and returned by reference and null
 * until setList runs.
 */
package com.jaltero.bean;

import com.jaltero.net.response.BaseResponse;

import java.util.ArrayList;

public class EmailVerifyBean extends BaseResponse {

    private ArrayList<InternalUser> list;

    public ArrayList<InternalUser> getList() {
        return list;
    }

    public void setList(ArrayList<InternalUser> list) {
        this.list = list;
    }
}
