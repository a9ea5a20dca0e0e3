/*
 * Holds one user's profile values: text fields for names, account, password, id and sort keys,
 * plus flags. The fields are public, so callers may use them directly or through the getters and
 * setters, which store and return values unchanged with no checks. Every flag except selected is a
 * Boolean object that stays null until set.
 */
package app.database;

public class UserProfile {

    public String name;
    public String nickName;
    public String password;
    public String account;
    public String userId;
    public String groupSort;
    public String findSort;
    /**
     * These Boolean flags start as null, so a caller must tell an unset flag apart from false
     * before unboxing it.
     */
    public Boolean needPersonalSolr;
    public Boolean keywordReadOnly;
    public Boolean allowSearchLongTime;
    public Boolean workflowFenfa;
    public Boolean templatesFlag;
    public Boolean wishPushSwitch;
    /**
     * A primitive boolean, so it is false until setSelected is called and can never be null.
     */
    public boolean selected;

    public Boolean getWishPushSwitch() {
        return wishPushSwitch;
    }

    public void setWishPushSwitch(Boolean wishPushSwitch) {
        this.wishPushSwitch = wishPushSwitch;
    }

    public String getPassword() {
        return password;
    }

    public String getFindSort() {
        return findSort;
    }

    public String getGroupSort() {
        return groupSort;
    }

    public String getAccount() {
        return account;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getAllowSearchLongTime() {
        return allowSearchLongTime;
    }

    public Boolean getWorkflowFenfa() {
        return workflowFenfa;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return name;
    }

    public Boolean getNeedPersonalSolr() {
        return needPersonalSolr;
    }

    public Boolean getKeywordReadOnly() {
        return keywordReadOnly;
    }

    public Boolean getTemplatesFlag() {
        return templatesFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFindSort(String findSort) {
        this.findSort = findSort;
    }

    public void setGroupSort(String groupSort) {
        this.groupSort = groupSort;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAllowSearchLongTime(Boolean allowSearchLongTime) {
        this.allowSearchLongTime = allowSearchLongTime;
    }

    public void setWorkflowFenfa(Boolean workflowFenfa) {
        this.workflowFenfa = workflowFenfa;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedPersonalSolr(Boolean needPersonalSolr) {
        this.needPersonalSolr = needPersonalSolr;
    }

    public void setKeywordReadOnly(Boolean keywordReadOnly) {
        this.keywordReadOnly = keywordReadOnly;
    }

    public void setTemplatesFlag(Boolean templatesFlag) {
        this.templatesFlag = templatesFlag;
    }

}
