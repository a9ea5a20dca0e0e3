/*
 * Declares avatar upload and user detail loading requests.
 */
package app.analysis.ui

interface UserContract {
    fun uploadUserHead(userHeadFileName: String, userHeadContent: String)

    fun loadUserDetail()
}
