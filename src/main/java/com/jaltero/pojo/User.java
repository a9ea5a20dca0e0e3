/*
 * Holds one user account's identity, login state, work-order and workbench permission flags,
 * feature switches and limits in a mutable bean. Values pass in and out through plain field
 * assignment in the accessors, with no validation, conversion or derived logic, so whatever one
 * caller stores is exactly what the next caller reads. Most flags are ints that start at Java's
 * zero default, while a few are Integer and start as null. The two recipient lists are held by
 * reference and shared with whoever set them.
 */
package com.jaltero.pojo;

import java.util.List;

/**
 * 用户信息
 */

public class User {

    /**
     * cpId and userUnit are separate ints, and nothing in this class ties one to the other or
     * checks that they agree.
     */
    private int cpId; // 用户单位id

    private int userUnit; // 用户单位

    /**
     * type, userType and userLevelType are three distinct fields; setting one does not change the
     * others, and of the three only userType can hold null.
     */
    private int type; // 用户类型

    private int userId;   //用户id

    /**
     * The numeric role id and the role name in userRole are stored independently, so this class
     * does not look up or refresh one from the other.
     */
    private int userRoleId;    //角色id

    private String userName;   //用户姓名

    /**
     * Kept as raw text; this class does not parse it or keep it in step with the individual
     * profile fields such as phone or email.
     */
    private String userJsonInfo; //用户信息

    /**
     * password, userPassword and tempPassword are independent strings stored exactly as passed to
     * their setters, with no hashing or comparison done here.
     */
    private String password;   //密码

    private String nickName;   //昵称

    private String account;    //账号

    /**
     * The explicit 0 matches Java's default for an int field, so a freshly built User reads 0 here
     * whether or not this initializer is kept.
     */
    private int isValid = 0;   //是否有效

    private String remark;     //备注

    private String department; //工作单位

    private String phone;      //电话

    private String mobile;     //手机号

    private String email;      //电子邮箱

    private String headerUrl;  //头像地址

    private String userRole;   //用户角色名称

    /**
     * Text status, separate from the int status and loginStatus fields below; changing one leaves
     * the others as they were.
     */
    private String userStatus; //用户状态

    private String userPassword; //用户密码

    /**
     * Starts null, not empty, so iterating getSendWeChatList() on a User whose list was never set
     * throws NullPointerException.
     */
    private List<EmergencyAnalysisSendWechatUser> sendWeChatList; // 参与微信群发的用户列表

    private List<EnterpriseRobotAddressBook> sendRobotList; // 参与机器人发送的用户列表

    /**
     * Stored as an int, so any value can be set; the class does not restrict it to 0 or 1.
     */
    private int isAllowSearchLongTime = 0; // 是否允许搜索较长时间段

    /**
     * Unlike the int flags around it, this yes/no value is a String and may be null.
     */
    private String isSelectedTotalGroup;	//用户是否选择过群组

    private int isAlias = 0; // 是否有别名

    private int displaySimple = 0; // 是否简洁显示

    /**
     * Timestamps here are plain Strings with no format enforced; sorting or comparing them depends
     * on the format each caller writes.
     */
    private String updateTime;  //账号更新时间

    private String createTime;  //账号创建时间

    private String appColumnOrder; //栏目顺序

    private String appColumnOrder2; //app 栏目顺序

    private String province;        //省份
    private int status;             //账号状态
    private int wishPushSwitch;     //推送开关
    private int isNeedPersonalSolr; //是否需要个人索引
    private String loginTime;       //最后登录时间
    private String tempPassword;    //临时密码
    /**
     * Holds a count only; nothing in this class increments it, so setPersonModifyCount replaces
     * the value outright.
     */
    private int personModifyCount;  //用户修改自己账号的次数
    private int isOnly;             //唯一登录标志
    private String userEncode;      //用户标识
    private int loginStatus;        //登录状态
    private int keywordReadOnly;    //关键词是否只读
    /**
     * Likewise, this counter changes only when setErrTime is called with the new total.
     */
    private int errTime;            //密码输入错误次数
    private int isTempPasswordLoginFlag;//是否是临时密码登录
    /**
     * Integer rather than int, so it is null until assigned, and unboxing getAutorefresh() into an
     * int in that state throws NullPointerException.
     */
    private Integer autorefresh;            //是否自动刷新
    private int hasReportWork;     //上报工单权限
    private int hasEditWork;       //编辑工单权限
    private int hasVerifyWork;     //审核工单权限
    private int hasEmergencyWork;  //应急工单权限
    private int workflowFenfa;     //工单分发权限
    /**
     * Not computed from validEndTime; both values hold whatever was last set.
     */
    private int validityTipsNum;   //到期提示
    private String otUserStatus;   //活跃等级
    private String validEndTime;   //到期时间
    /**
     * Nullable like autorefresh; compare with equals rather than ==, because == on Integer
     * compares references once a value falls outside the cached small range.
     */
    private Integer userType;      //账号类型
    private int nightModeStatus;   //夜间模式
    /**
     * These five flags start at 0 explicitly and are independent of hasEditWork and the other has*
     * flags above.
     */
    private int workEdit = 0;//编辑工单的权限
    private int workEditIssue = 0;//编辑工单下发的权限
    private int workEditReport = 0;//编辑工单上报的权限
    private int workEditDelete = 0;//编辑工单删除的权限
    private int workReportWithdraw = 0;//工单上报撤回的权限
    private int templetId;      //模板id
    private Integer wiseChoiceSwitch;   //智选开关
    private Integer fullSearchSwitch;   //全文检索开关
    /**
     * Public, so code can write it directly and bypass setIsSensitiveLevel; both routes change the
     * same field.
     */
    public int isSensitiveLevel = 0;   // 敏感级别
    private int workVerifyAudit;    //工单审核
    private int workVerifyDelete;   //工单删除
    private int workVerifyWithdraw; //工单撤回
    private int automaticStatus;    //自动状态
    /**
     * The only non-zero default in the class: a new User reports 20 until setMaxBatchIdCount
     * overrides it.
     */
    private int maxBatchIdCount = 20; //批量处理的最大id个数
    /**
     * Starts at 0, unlike maxBatchIdCount, so an unset keyword limit reads as zero rather than a
     * fallback value.
     */
    private int maxKeywordSize; //账号最大关键词个数
    private int noNeedApp;      //是否不需要 app
    private int isVideoRecognition; //视频识别权限

    /* 分析次数 */
    private int jpfxAnalysisCount;//jpfx分析次数
    /**
     * The three analysis counters are separate ints and no total is kept, so a caller needing the
     * sum must add all three getters, for example 2 + 3 + 1 = 6.
     */
    private int wbfxAnalysisCount;//wbfx分析次数
    private int qwfxAnalysisCount;//qwfx分析次数

    /**
     * Another nullable Integer, null until setTemplatesFlag is called.
     */
    private Integer templatesFlag; // 模板标志
    private int userLevelType;//用户等级类型

    /* 工作台权限 */
    public int workbenchChange = 0;
    public int workbenchClose = 0;
    public int workbenchActivate = 0;
    public int workbenchDelete = 0;
    public int workbenchUrge = 0;
    public int workbenchReturn = 0;

    /**
     * Returns the stored reference as is, which is null if setAccount was never called.
     */
    public String getAccount() {
        return account;
    }

    public String getAppColumnOrder() {
        return appColumnOrder;
    }

    public String getAppColumnOrder2() {
        return appColumnOrder2;
    }

    public int getAutomaticStatus() {
        return automaticStatus;
    }

    /**
     * Returns the wrapper itself, so callers may receive null and must check before unboxing.
     */
    public Integer getAutorefresh() {
        return autorefresh;
    }

    public int getCpId() {
        return cpId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public int getDisplaySimple() {
        return displaySimple;
    }

    public String getEmail() {
        return email;
    }

    public int getErrTime() {
        return errTime;
    }

    public Integer getFullSearchSwitch() {
        return fullSearchSwitch;
    }

    public int getHasEditWork() {
        return hasEditWork;
    }

    public int getHasEmergencyWork() {
        return hasEmergencyWork;
    }

    public int getHasReportWork() {
        return hasReportWork;
    }

    public int getHasVerifyWork() {
        return hasVerifyWork;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public int getIsAlias() {
        return isAlias;
    }

    public int getIsAllowSearchLongTime() {
        return isAllowSearchLongTime;
    }

    public int getIsNeedPersonalSolr() {
        return isNeedPersonalSolr;
    }

    public int getIsOnly() {
        return isOnly;
    }

    public String getIsSelectedTotalGroup() {
        return isSelectedTotalGroup;
    }

    public int getIsSensitiveLevel() {
        return isSensitiveLevel;
    }

    public int getIsTempPasswordLoginFlag() {
        return isTempPasswordLoginFlag;
    }

    /**
     * Reads isTransfer, which is declared further down; Java lets methods use fields regardless of
     * declaration order. The result is an Integer and may be null.
     */
    public Integer getIsTransfer() {
        return isTransfer;
    }

    public int getIsValid() {
        return isValid;
    }

    public int getIsVideoRecognition() {
        return isVideoRecognition;
    }

    public int getJpfxAnalysisCount() {
        return jpfxAnalysisCount;
    }

    public int getKeywordReadOnly() {
        return keywordReadOnly;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginTime() {
        return loginTime;
    }

    /**
     * Returns 20 on a new User, per the field initializer, until a setter changes it.
     */
    public int getMaxBatchIdCount() {
        return maxBatchIdCount;
    }

    public int getMaxKeywordSize() {
        return maxKeywordSize;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNightModeStatus() {
        return nightModeStatus;
    }

    public int getNoNeedApp() {
        return noNeedApp;
    }

    public String getOtUserStatus() {
        return otUserStatus;
    }

    public String getPassword() {
        return password;
    }

    public int getPersonModifyCount() {
        return personModifyCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public int getQwfxAnalysisCount() {
        return qwfxAnalysisCount;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the same list object that was passed to setSendRobotList, not a copy, so edits made
     * through the returned list show up in this User.
     */
    public List<EnterpriseRobotAddressBook> getSendRobotList() {
        return sendRobotList;
    }

    /**
     * Same sharing as the robot list: the returned list is the one stored, and it may be null.
     */
    public List<EmergencyAnalysisSendWechatUser> getSendWeChatList() {
        return sendWeChatList;
    }

    public int getStatus() {
        return status;
    }

    public String getTempPassword() {
        return tempPassword;
    }

    public Integer getTemplatesFlag() {
        return templatesFlag;
    }

    public int getTempletId() {
        return templetId;
    }

    /**
     * Reads tokenStatus, declared after this getter block; as a plain int it reads 0 until set.
     */
    public int getTokenStatus() {
        return tokenStatus;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserEncode() {
        return userEncode;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserJsonInfo() {
        return userJsonInfo;
    }

    public int getUserLevelType() {
        return userLevelType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public String getUserRole() {
        return userRole;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * May return null, unlike getType and getUserLevelType, which always return an int.
     */
    public Integer getUserType() {
        return userType;
    }

    public int getUserUnit() {
        return userUnit;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public int getValidityTipsNum() {
        return validityTipsNum;
    }

    public int getWbfxAnalysisCount() {
        return wbfxAnalysisCount;
    }

    public Integer getWiseChoiceSwitch() {
        return wiseChoiceSwitch;
    }

    public int getWishPushSwitch() {
        return wishPushSwitch;
    }

    public int getWorkEdit() {
        return workEdit;
    }

    public int getWorkEditDelete() {
        return workEditDelete;
    }

    public int getWorkEditIssue() {
        return workEditIssue;
    }

    public int getWorkEditReport() {
        return workEditReport;
    }

    public int getWorkReportWithdraw() {
        return workReportWithdraw;
    }

    public int getWorkVerifyAudit() {
        return workVerifyAudit;
    }

    public int getWorkVerifyDelete() {
        return workVerifyDelete;
    }

    public int getWorkVerifyWithdraw() {
        return workVerifyWithdraw;
    }

    public int getWorkbenchActivate() {
        return workbenchActivate;
    }

    public int getWorkbenchChange() {
        return workbenchChange;
    }

    public int getWorkbenchClose() {
        return workbenchClose;
    }

    public int getWorkbenchDelete() {
        return workbenchDelete;
    }

    public int getWorkbenchReturn() {
        return workbenchReturn;
    }

    public int getWorkbenchUrge() {
        return workbenchUrge;
    }

    public int getWorkflowFenfa() {
        return workflowFenfa;
    }

    /**
     * Placed after the getters, but having no initializer it simply starts at 0 like the other int
     * fields.
     */
    private int tokenStatus;

    /**
     * Nullable Integer read by getIsTransfer; null until it is assigned.
     */
    private Integer isTransfer;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppColumnOrder(String appColumnOrder) {
        this.appColumnOrder = appColumnOrder;
    }

    public void setAppColumnOrder2(String appColumnOrder2) {
        this.appColumnOrder2 = appColumnOrder2;
    }

    public void setAutomaticStatus(int automaticStatus) {
        this.automaticStatus = automaticStatus;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDisplaySimple(int displaySimple) {
        this.displaySimple = displaySimple;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrTime(int errTime) {
        this.errTime = errTime;
    }

    public void setFullSearchSwitch(Integer fullSearchSwitch) {
        this.fullSearchSwitch = fullSearchSwitch;
    }

    public void setHasEditWork(int hasEditWork) {
        this.hasEditWork = hasEditWork;
    }

    public void setHasEmergencyWork(int hasEmergencyWork) {
        this.hasEmergencyWork = hasEmergencyWork;
    }

    public void setHasReportWork(int hasReportWork) {
        this.hasReportWork = hasReportWork;
    }

    public void setHasVerifyWork(int hasVerifyWork) {
        this.hasVerifyWork = hasVerifyWork;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setIsAlias(int isAlias) {
        this.isAlias = isAlias;
    }

    /**
     * Any int is accepted, so values other than 0 and 1 are stored unchanged.
     */
    public void setIsAllowSearchLongTime(int isAllowSearchLongTime) {
        this.isAllowSearchLongTime = isAllowSearchLongTime;
    }

    public void setIsNeedPersonalSolr(int isNeedPersonalSolr) {
        this.isNeedPersonalSolr = isNeedPersonalSolr;
    }

    public void setIsOnly(int isOnly) {
        this.isOnly = isOnly;
    }

    public void setIsSelectedTotalGroup(String isSelectedTotalGroup) {
        this.isSelectedTotalGroup = isSelectedTotalGroup;
    }

    public void setIsSensitiveLevel(int isSensitiveLevel) {
        this.isSensitiveLevel = isSensitiveLevel;
    }

    public void setIsTempPasswordLoginFlag(int isTempPasswordLoginFlag) {
        this.isTempPasswordLoginFlag = isTempPasswordLoginFlag;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setIsVideoRecognition(int isVideoRecognition) {
        this.isVideoRecognition = isVideoRecognition;
    }

    public void setJpfxAnalysisCount(int jpfxAnalysisCount) {
        this.jpfxAnalysisCount = jpfxAnalysisCount;
    }

    public void setKeywordReadOnly(int keywordReadOnly) {
        this.keywordReadOnly = keywordReadOnly;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * Accepts any int, including 0 or negative values; no lower bound is enforced here.
     */
    public void setMaxBatchIdCount(int maxBatchIdCount) {
        this.maxBatchIdCount = maxBatchIdCount;
    }

    public void setMaxKeywordSize(int maxKeywordSize) {
        this.maxKeywordSize = maxKeywordSize;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNightModeStatus(int nightModeStatus) {
        this.nightModeStatus = nightModeStatus;
    }

    public void setNoNeedApp(int noNeedApp) {
        this.noNeedApp = noNeedApp;
    }

    public void setOtUserStatus(String otUserStatus) {
        this.otUserStatus = otUserStatus;
    }

    /**
     * Stores the string as given; nothing here hashes, trims or checks it against userPassword.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonModifyCount(int personModifyCount) {
        this.personModifyCount = personModifyCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQwfxAnalysisCount(int qwfxAnalysisCount) {
        this.qwfxAnalysisCount = qwfxAnalysisCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Keeps the caller's list by reference, so later additions made by the caller become visible
     * through getSendRobotList; passing null sets the field back to null.
     */
    public void setSendRobotList(List<EnterpriseRobotAddressBook> sendRobotList) {
        this.sendRobotList = sendRobotList;
    }

    /**
     * Same reference semantics as setSendRobotList.
     */
    public void setSendWeChatList(List<EmergencyAnalysisSendWechatUser> sendWeChatList) {
        this.sendWeChatList = sendWeChatList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Overwrites any earlier temporary value and does not touch isTempPasswordLoginFlag, which
     * must be set separately.
     */
    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }

    public void setTemplatesFlag(Integer templatesFlag) {
        this.templatesFlag = templatesFlag;
    }

    public void setTempletId(int templetId) {
        this.templetId = templetId;
    }

    /**
     * Replaces tokenStatus with no check on the value.
     */
    public void setTokenStatus(int tokenStatus) {
        this.tokenStatus = tokenStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserEncode(String userEncode) {
        this.userEncode = userEncode;
    }

    /**
     * No uniqueness or range check; two User objects can carry the same userId.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserJsonInfo(String userJsonInfo) {
        this.userJsonInfo = userJsonInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserRoleId(int userRoleId) {
        this.userRoleId = userRoleId;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserUnit(int userUnit) {
        this.userUnit = userUnit;
    }

    /**
     * Stored as text with no check that it is a valid date or later than createTime.
     */
    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidityTipsNum(int validityTipsNum) {
        this.validityTipsNum = validityTipsNum;
    }

    public void setWbfxAnalysisCount(int wbfxAnalysisCount) {
        this.wbfxAnalysisCount = wbfxAnalysisCount;
    }

    /**
     * Accepts null, which returns the switch to its unset state.
     */
    public void setWiseChoiceSwitch(Integer wiseChoiceSwitch) {
        this.wiseChoiceSwitch = wiseChoiceSwitch;
    }

    public void setWishPushSwitch(int wishPushSwitch) {
        this.wishPushSwitch = wishPushSwitch;
    }

    public void setWorkEdit(int workEdit) {
        this.workEdit = workEdit;
    }

    public void setWorkEditDelete(int workEditDelete) {
        this.workEditDelete = workEditDelete;
    }

    public void setWorkEditIssue(int workEditIssue) {
        this.workEditIssue = workEditIssue;
    }

    public void setWorkEditReport(int workEditReport) {
        this.workEditReport = workEditReport;
    }

    public void setWorkReportWithdraw(int workReportWithdraw) {
        this.workReportWithdraw = workReportWithdraw;
    }

    public void setWorkVerifyAudit(int workVerifyAudit) {
        this.workVerifyAudit = workVerifyAudit;
    }

    public void setWorkVerifyDelete(int workVerifyDelete) {
        this.workVerifyDelete = workVerifyDelete;
    }

    public void setWorkVerifyWithdraw(int workVerifyWithdraw) {
        this.workVerifyWithdraw = workVerifyWithdraw;
    }

    /**
     * Has the same effect as assigning the public workbenchActivate field directly; the other
     * workbench setters below follow the same pattern.
     */
    public void setWorkbenchActivate(int workbenchActivate) {
        this.workbenchActivate = workbenchActivate;
    }

    public void setWorkbenchChange(int workbenchChange) {
        this.workbenchChange = workbenchChange;
    }

    public void setWorkbenchClose(int workbenchClose) {
        this.workbenchClose = workbenchClose;
    }

    public void setWorkbenchDelete(int workbenchDelete) {
        this.workbenchDelete = workbenchDelete;
    }

    public void setWorkbenchReturn(int workbenchReturn) {
        this.workbenchReturn = workbenchReturn;
    }

    public void setWorkbenchUrge(int workbenchUrge) {
        this.workbenchUrge = workbenchUrge;
    }

    /**
     * Stores the flag as given, independent of the work-edit and work-verify flags.
     */
    public void setWorkflowFenfa(int workflowFenfa) {
        this.workflowFenfa = workflowFenfa;
    }
}
