package app.analysis.ui

interface HotWordView {
    fun showHotWordCount(first: Int, second: Int)
}
