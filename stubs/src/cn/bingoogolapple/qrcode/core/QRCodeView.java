// Stand-in for BGAQRCode QRCodeView.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A camera preview with a scan box. startCamera opens the camera (the delegate hears when it
 * cannot), startSpotAndShowRect starts reading preview frames, whose brightness is reported to the
 * delegate; each frame is handed to processData for decoding.
 */
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    private static final int DARK_THRESHOLD = 60;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Camera mCamera;
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    private final ScanBoxView mScanBoxView;
    private SurfaceTexture mTexture;
    private Boolean mIsDark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Opens the back camera and starts its preview. */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new RuntimeException("no camera");
            }
            mTexture = new SurfaceTexture(0);
            mCamera.setPreviewTexture(mTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mTexture != null) {
            mTexture.release();
            mTexture = null;
        }
    }

    /** Reads preview frames from now on and shows the scan box. */
    public void startSpotAndShowRect() {
        mSpotAble = true;
        mScanBoxView.setShowRect(true);
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    public void stopSpotAndHiddenRect() {
        mSpotAble = false;
        mScanBoxView.setShowRect(false);
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble || data == null || mCamera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        checkBrightness(data, size.width, size.height);
        String result = processData(data, size.width, size.height);
        if (result != null && !result.isEmpty()) {
            mSpotAble = false;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        } else if (mSpotAble) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    /** Averages the luminance (Y) plane and tells the delegate when dark and light swap. */
    private void checkBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int count = 0;
        int pixels = Math.min(width * height, data.length);
        for (int i = 0; i < pixels; i += 10) {
            sum += data[i] & 0xFF;
            count++;
        }
        boolean dark = count > 0 && sum / count < DARK_THRESHOLD;
        if (mIsDark == null || mIsDark != dark) {
            mIsDark = dark;
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
    }

    /** Decodes one NV21 frame; the text of the code, or null. */
    protected abstract String processData(byte[] data, int width, int height);
}
