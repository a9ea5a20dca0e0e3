/*
 * Declares one operation, getUserKwList, taking an integer plate id and push type.
 */
package app.analysis.ui

interface HotWordView {
    fun getUserKwList(plateId: Int, wisePushType: Int)
}
