/*
 * Pairs a non-null chatType with a non-null keyword; equality compares both.
 */
package app.model

data class ResultList (
    val chatType: String,
    val keyword: String
)
