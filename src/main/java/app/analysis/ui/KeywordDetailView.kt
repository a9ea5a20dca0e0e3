package app.analysis.ui

interface KeywordDetailView {
    fun showError(content: String)
}
