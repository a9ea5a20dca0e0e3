/*
 * A single dropdown entry that carries only its display name.
 */
package com.jaltero.utils.dropdown_popwin;

/**
 * 下拉弹窗中的一项
 */
public class DropBean {

    private String name;

    public DropBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
