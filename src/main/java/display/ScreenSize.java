/*
 * Holds static pixel sizes shared across the app; both read 0 until assigned.
 */
package display;

/**
 * 屏幕尺寸(像素), 由基类Activity写入
 */
public class ScreenSize {
    public static int height;
    public static int width;
}
