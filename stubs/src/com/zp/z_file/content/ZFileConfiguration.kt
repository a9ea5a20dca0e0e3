// Stand-in for ZFileManager ZFileConfiguration.
package com.zp.z_file.content

/**
 * How many and which files the picker offers, and how a click selects.
 */
class ZFileConfiguration {
    var maxLength = 9
    var fileFilterArray: Array<String>? = null
    var needTwiceClick = true
    var clickAndAutoSelected = false

    class Build {
        private val configuration = ZFileConfiguration()

        fun maxLength(maxLength: Int) = apply { configuration.maxLength = maxLength }

        fun fileFilterArray(fileFilterArray: Array<String>?) = apply { configuration.fileFilterArray = fileFilterArray }

        fun needTwiceClick(needTwiceClick: Boolean) = apply { configuration.needTwiceClick = needTwiceClick }

        fun clickAndAutoSelected(clickAndAutoSelected: Boolean) = apply { configuration.clickAndAutoSelected = clickAndAutoSelected }

        fun build() = configuration
    }
}
