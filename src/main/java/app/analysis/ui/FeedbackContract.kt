package app.analysis.ui

import okhttp3.MultipartBody

/**
 * Extends PhotoContract. Workflow replies can carry images as MultipartBody.Part entries.
 */
interface FeedbackContract: PhotoContract {
    fun uploadWorkflowImageFile(workflowId: String, fileName: String, fileContent: String)
    fun uploadWorkflowImages(workflowId: String, replyContent: String, partList: ArrayList<MultipartBody.Part>)
    fun compressImages(imagePaths: String)
    fun showResult(title: String, message: String, invokeActionType: String)
}
