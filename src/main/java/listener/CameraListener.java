package listener;

/**
 * 选择图片来源的回调：chooseType 0 拍照，1 相册
 */
public interface CameraListener {
    void onCameraChoose(int chooseType);

    /** 列表中的图片被点击，默认不处理 */
    default void onItemClicked() {
    }
}
