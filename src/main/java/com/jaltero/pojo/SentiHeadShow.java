/*
 * Carries the header's display height and its scroll direction; toString prints both.
 */
package com.jaltero.pojo;

/**
 * 处理头部显示
 */
public class SentiHeadShow {
    //顶部显示高度
    private Integer h;
    //判断向上滚动-向下滚动
    private boolean isScrollDown;
    /**
     * Boxed, so it returns null until setH is called, and toString then prints "h=null".
     */
    public Integer getH() {
        return h;
    }

    public boolean isScrollDown() {
        return isScrollDown;
    }

    public void setH(Integer h) {
        this.h = h;
    }

    public void setScrollDown(boolean scrollDown) {
        isScrollDown = scrollDown;
    }

    @Override
    public String toString() {
        return "SentiHeadShow{" +
                "h=" + h +
                ", isScrollDown=" + isScrollDown +
                '}';
    }
}
