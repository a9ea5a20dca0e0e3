/*
 * Adds to UserView a callback that receives one compressed image file.
 */
package ui;

import java.io.File;

import app.analysis.view.UserView;

/**
 * ImageUploadPresenter 的回调：在 UserView 之外还会收到压缩后的单个图片文件
 */
public interface ImageUploadView extends UserView {
    /**
     * Gets the compressed file ready for upload.
     */
    void OnGetUpLoadImageSuccess(File imageItem);
}
