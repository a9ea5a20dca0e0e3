package com.jaltero.listener;

/**
 * 软键盘展开 / 收起动画的回调
 */
public interface KeyBoardInsetsListener {
    void onAnimationStart();

    /**
     * @param shownHeight 动画结束时键盘露出的高度（不含导航栏），收起时为 0
     */
    void onAnimationEnd(int shownHeight);

    /**
     * @param keyboardHeight 当前输入法区域高度
     * @param shownHeight    内容需要的位移：键盘露出高度取负，可直接作为 translationY
     */
    void onAnimationUpdate(int keyboardHeight, int shownHeight);
}
