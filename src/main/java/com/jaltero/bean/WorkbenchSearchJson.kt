package com.jaltero.bean

/**
 * 工作台列表的查询条件
 */
data class WorkbenchSearchJson(
    var operateStatus: Int = 0,
    var sortOrderBy: Int = 0,
    var timeDomain: Int = 0,
    var startTime: String? = null,
    var endTime: String? = null,
    var title: String? = null,
    var newsCategoryName: String? = null,
    var newsLevelName: String? = null
)
