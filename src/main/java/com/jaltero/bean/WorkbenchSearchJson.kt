package com.jaltero.bean

/**
 * 工作台列表的查询条件
 */
data class WorkbenchSearchJson(
    var operateStatus: Int = 0,
    var sortOrderBy: Int = 0,
    var timeDomain: Int = 0,
    var startTime: String = "",
    var endTime: String = "",
    var title: String = "",
    var newsCategoryName: String = "",
    var newsLevelName: String = ""
)
