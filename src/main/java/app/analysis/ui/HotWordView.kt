package app.analysis.ui

interface HotWordView {
    fun showCount(first: Int, second: Int)
}
