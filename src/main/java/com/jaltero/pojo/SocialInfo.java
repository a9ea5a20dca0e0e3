/*
 * Pairs one Blogger with a list of related Blogger entries; both are stored by reference, null
 * until set, and the list is never checked against the single blogger.
 */
package com.jaltero.pojo;

import java.util.List;

public class SocialInfo {

    private Blogger blogger;
    private List<Blogger> socialRelationList;

    public Blogger getBlogger() {
        return blogger;
    }

    public List<Blogger> getSocialRelationList() {
        return socialRelationList;
    }

    public void setBlogger(Blogger blogger) {
        this.blogger = blogger;
    }

    public void setSocialRelationList(List<Blogger> socialRelationList) {
        this.socialRelationList = socialRelationList;
    }
}
