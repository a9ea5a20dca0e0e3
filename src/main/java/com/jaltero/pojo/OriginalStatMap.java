/*
 * Holds twelve String values under names built from original plus a number: 0, 1, 2, 3, 5, 6, 8,
 * 9, 10, 11, 12 and 13, with no field for 4 or 7. The fields are public and also have getter and
 * setter pairs, so code may read or write either way with the same effect. Nothing here converts
 * the Strings into numbers.
 */
package com.jaltero.pojo;

public class OriginalStatMap {
    /**
     * Every field starts null, since there is no constructor or initializer.
     */
    public String original0;
    public String original2;
    public String original13;
    public String original1;
    public String original10;
    public String original11;
    public String original12;
    public String original3;
    public String original6;
    public String original5;
    public String original9;
    public String original8;

    /**
     * Accessor names follow each field's number exactly, so bean-style tools map original10 to
     * getOriginal10 and setOriginal10; a new key needs the field and both accessors added with
     * matching names.
     */
    public String getOriginal0() {
        return original0;
    }

    public String getOriginal1() {
        return original1;
    }

    public String getOriginal10() {
        return original10;
    }

    public String getOriginal11() {
        return original11;
    }

    public String getOriginal12() {
        return original12;
    }

    public String getOriginal13() {
        return original13;
    }

    public String getOriginal2() {
        return original2;
    }

    public String getOriginal3() {
        return original3;
    }

    public String getOriginal5() {
        return original5;
    }

    public String getOriginal6() {
        return original6;
    }

    public String getOriginal8() {
        return original8;
    }

    public String getOriginal9() {
        return original9;
    }

    public void setOriginal0(String original0) {
        this.original0 = original0;
    }

    public void setOriginal1(String original1) {
        this.original1 = original1;
    }

    public void setOriginal10(String original10) {
        this.original10 = original10;
    }

    public void setOriginal11(String original11) {
        this.original11 = original11;
    }

    public void setOriginal12(String original12) {
        this.original12 = original12;
    }

    public void setOriginal13(String original13) {
        this.original13 = original13;
    }

    public void setOriginal2(String original2) {
        this.original2 = original2;
    }

    public void setOriginal3(String original3) {
        this.original3 = original3;
    }

    public void setOriginal5(String original5) {
        this.original5 = original5;
    }

    public void setOriginal6(String original6) {
        this.original6 = original6;
    }

    public void setOriginal8(String original8) {
        this.original8 = original8;
    }

    public void setOriginal9(String original9) {
        this.original9 = original9;
    }
}
