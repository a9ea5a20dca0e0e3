/*
 * Selection and open methods that AnalysisEntryPresenter implements, on top of ShareView.
 */
package app.analysis.ui

interface AnalysisEntryView : ShareView {
    fun openWeiboAnalysis(type: Int)

    fun openProductAnalysis()

    fun openEventAnalysis(type: Int)

    fun onAnalysisTypeSelected(type: Int)
}
