package com.jaltero.bean

/**
 * 用户分组及组内用户, 带选中与折叠标记
 */
data class UserRelationBean(
    var groupId: Int = 0,
    var groupName: String? = null,
    var listUsers: MutableList<WorkUserBean> = mutableListOf(),
    var check: Boolean = false,
    var fold: Boolean = false
)
