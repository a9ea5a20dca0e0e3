package app.analysis.ui

/**
 * onAction reports a chosen title and value; onCancel reports that nothing was chosen.
 */
interface ActionContract {

    fun onAction(title: String, value: String)

    fun onCancel()
}
