package com.jaltero.bean

/**
 * 工作台用户, 带选中标记
 */
data class WorkUserBean(
    var userId: Int = 0,
    var name: String? = null,
    var account: String? = null,
    var mobile: String? = null,
    var check: Boolean = false
)
