/*
 * Declares loadUmediaNum and openUmediaDetail; the latter takes a UMediaDetail plus four
 * identifying strings.
 */
package app.analysis.ui

import com.jaltero.pojo.UMediaDetail

interface UmediaView {
    fun loadUmediaNum()
    fun openUmediaDetail(title: String, umAccount: String, indexId: String, detailJson: UMediaDetail, targetFlag: String)
}
