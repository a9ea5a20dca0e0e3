/*
 * Retrofit GET to the contacts list path; the map becomes query parameters and the reply parses
 * into ContactLists.
 */
package com.jaltero.http.api;

import com.jaltero.pojo.ContactLists;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 联系人lists
 */
public interface GetContactLists{
    @GET("v2/contacts/list.xhtml?")
    Observable<ContactLists> getContact(@QueryMap Map<String,String> params);
}
