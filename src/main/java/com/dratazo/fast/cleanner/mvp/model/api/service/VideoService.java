package com.dratazo.fast.cleanner.mvp.model.api.service;

import com.dratazo.fast.cleanner.base.Result;
import com.dratazo.fast.cleanner.bean.CategoryDTO;
import com.dratazo.fast.cleanner.bean.VideoListDTO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoService {

    String BASE_URL = "http://api.videohost.example:90/";

    @FormUrlEncoded
    @POST("http://api.videohost.example:90/app/v100/video/getList")
    Observable<Result<List<VideoListDTO>>> getVideoList(@FieldMap Map<String, String> map);

    /**
     * The path is appended directly to BASE_URL, so it must not start with a slash or the result
     * gets a double slash.
     */
    @FormUrlEncoded
    @POST(BASE_URL + "app/v100/category/getList")
    Observable<Result<List<CategoryDTO>>> getCategoryList(@FieldMap Map<String, String> map);
}
