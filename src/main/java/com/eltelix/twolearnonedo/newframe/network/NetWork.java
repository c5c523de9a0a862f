/*
 * Builds Retrofit service proxies over OkHttp for two hosts: getGbHelpDataApi targets
 * TwoLearnConstant.HOST and getFileApi targets TwoLearnConstant.FILE_UPLOAD_HOST. Each getter call
 * builds a fresh OkHttpClient and Retrofit, while the Gson converter and RxJava2 call adapter
 * factories are static and shared by every instance.
 */
package com.eltelix.twolearnonedo.newframe.network;

import com.eltelix.twolearnonedo.constants.TwoLearnConstant;
import com.eltelix.twolearnonedo.newframe.network.api.FileApi;
import com.eltelix.twolearnonedo.newframe.network.api.ServiceDataApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {
   /**
    * Used in seconds for each of the connect, read and write timeouts.
    */
   private static final int DEFAULT_TIMEOUT = 30;

    private static Converter.Factory gsonConverterFactory = GsonConverterFactory.create();
    /**
     * Lets service methods return RxJava2 types such as Observable instead of Call.
     */
    private static RxJava2CallAdapterFactory rxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();
    
    private static OkHttpClient getOkHttpClient() {
        // The logger's log method is empty, so the messages the interceptor produces are
        // discarded.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        // BODY has the interceptor hand request and response headers and bodies to the logger
        // above.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build();
        return okHttpClient;
    }
    
    private static ServiceDataApi gbHelpDataApi;
    public static ServiceDataApi getGbHelpDataApi() {
        // No cached instance is reused: every call builds a new client and Retrofit, then
        // overwrites the static field.
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(TwoLearnConstant.HOST)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
        gbHelpDataApi = retrofit.create(ServiceDataApi.class);
        return gbHelpDataApi;
    }
    
    
    private static FileApi fileApi;
    /**
     * Same setup as getGbHelpDataApi, differing only in base URL and the interface created.
     */
    public static FileApi getFileApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(TwoLearnConstant.FILE_UPLOAD_HOST)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
        fileApi = retrofit.create(FileApi.class);
        return fileApi;
    }
}
