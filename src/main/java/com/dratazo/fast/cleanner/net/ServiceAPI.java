/*
 * A Retrofit interface whose methods send the map as query parameters and parse the response into
 * Weather. Each absolute @GET URL overrides the base URL.
 */
package com.dratazo.fast.cleanner.net;

import com.dratazo.fast.cleanner.bean.Weather;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

interface ServiceAPI {
    String BASE_URL = "https://tianqiapi.com/";

    @GET("https://tianqiapi.com/api")
    Observable<Weather> weather(@QueryMap Map<String, String> param);


    @GET("https://api.live.bilibili.com/client/v1/Ip/getInfoNew")
    Observable<Weather> ip(@QueryMap Map<String, String> param);

}
