package app.analysis.ui

import app.upload.FileUploads

/**
 * Extends PhotoContract. Feedback can carry images as FileUploads.ImageItem entries.
 */
interface FeedbackContract: PhotoContract {
    fun showUserInfo(name: String, phone: String, email: String)
    fun submitFeedback(content: String, contact: String, fileUploads: ArrayList<FileUploads.ImageItem>)
    fun setTitle(title: String)
    fun showResult(title: String, message: String, invokeActionType: String)
}
