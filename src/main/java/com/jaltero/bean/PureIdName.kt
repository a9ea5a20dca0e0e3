package com.jaltero.bean

/**
 * id与名称(工作台类别, 等级, 排序选项), 带选中标记
 */
data class PureIdName(var id: Int, var name: String, var code: String = "", var isCheck: Boolean = false)
