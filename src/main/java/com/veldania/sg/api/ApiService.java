/*
 * Two generic calls through which the presenters reach the backend: a form post to any relative
 * path, and a single-file multipart upload. Both answer an Observable of BaseResponse.
 */
package com.veldania.sg.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The backend's API: every call posts its form fields to a path under AppConfig.API_URL; files
 * (voice clips, photos) go up one at a time and come back as their address.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("{path}")
    Observable<BaseResponse> post(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, String> fields);

    @Multipart
    @POST("file/upload")
    Observable<BaseResponse> upload(@Part MultipartBody.Part file);
}
