package app.analysis.ui

interface KeywordDetailView {
    fun showContent(content: String)
}
