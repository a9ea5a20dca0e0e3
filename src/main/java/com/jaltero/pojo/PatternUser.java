/*
 * Pairs a username with a chosen pattern string; the capitalised field ChosenPattern is written by
 * setChosenPattern, whose parameter differs from it only in case.
 */
package com.jaltero.pojo;

public class PatternUser {
    private  String  username ;
    private  String   ChosenPattern ;

    public String getChosenPattern() {
        return ChosenPattern;
    }

    public String getUsername() {
        return username;
    }

    public void setChosenPattern(String chosenPattern) {
        ChosenPattern = chosenPattern;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
