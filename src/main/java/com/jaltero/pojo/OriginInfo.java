/*
 * Mutable bean describing one source entry: display names, port and account identifiers, a web
 * address and several int codes. The empty constructor leaves every String null and every int
 * zero, so callers fill fields through setters, and no method checks or converts any value.
 */
package com.jaltero.pojo;

public class OriginInfo {
    private  String  childName ;
    /**
     * filterType, keywordFilterRuleId, shenheStatus, type and userType are primitive ints, so 0 is
     * both the default and a storable value; an unset field cannot be told apart from one set to
     * 0.
     */
    private int filterType ;
    private int  keywordFilterRuleId  ;
    private String name ;
    /**
     * portAccountId and portId are Strings, while keywordFilterRuleId is an int; OriginItem keeps
     * these same six rule, account, status and address fields with the same types.
     */
    private String portAccountId ;
    private String portId ;
    private int shenheStatus ;
    private int type ;
    private int userType ;
    private String webUrl ;

 public OriginInfo(){

 }

    public String getChildName() {
        return childName;
    }

    public int getFilterType() {
        return filterType;
    }

    public int getKeywordFilterRuleId() {
        return keywordFilterRuleId;
    }

    public String getName() {
        return name;
    }

    public String getPortAccountId() {
        return portAccountId;
    }

    public String getPortId() {
        return portId;
    }

    public int getShenheStatus() {
        return shenheStatus;
    }

    public int getType() {
        return type;
    }

    public int getUserType() {
        return userType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setKeywordFilterRuleId(int keywordFilterRuleId) {
        this.keywordFilterRuleId = keywordFilterRuleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortAccountId(String portAccountId) {
        this.portAccountId = portAccountId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setShenheStatus(int shenheStatus) {
        this.shenheStatus = shenheStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
