package app.analysis.ui

import okhttp3.MultipartBody

/**
 * Extends PhotoContract. Feedback can carry images as MultipartBody.Part entries.
 */
interface FeedbackContract: PhotoContract {
    fun showUserInfo(name: String, phone: String, email: String)
    fun submitFeedback(content: String, contact: String, fileUploads: ArrayList<MultipartBody.Part>)
    fun setTitle(title: String)
    fun showResult(title: String, message: String, invokeActionType: String)
}
