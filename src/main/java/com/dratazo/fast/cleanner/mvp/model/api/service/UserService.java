/*
 * Retrofit interface for a paged GET /users call sent with a fixed Accept header; since is the
 * last id already loaded and per_page the page size.
 */
package com.dratazo.fast.cleanner.mvp.model.api.service;

import com.dratazo.fast.cleanner.mvp.model.entity.CoolingBean;
import com.dratazo.fast.cleanner.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

    /**
     * Same request and parameters as getUsers; only the element type the body is parsed into
     * differs.
     */
    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Observable<List<CoolingBean>> getCooling(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

}
