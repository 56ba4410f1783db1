/*
 * HTTP client for the app's back end. Each public method builds a GET or a JSON POST against a
 * base url, and call sends it asynchronously on one shared OkHttpClient. The body is parsed into a
 * BaseResult with Gson, and deliver posts the outcome to the main thread. A request counts as a
 * success only when the parsed code is 200.
 */
package com.ok.common.api;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hlyj.http.base.tool.lib_hlyj_base.bean.BaseResult;
import com.hlyj.http.base.tool.lib_hlyj_base.bean.music.MusicListBean;
import com.hlyj.http.base.tool.lib_hlyj_base.net.ApiCallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GlobalApi {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Type tokens keep the generic arguments at runtime, so Gson builds BaseResult with either a
     * Map or a list of MusicListBean as its data.
     */
    private static final Type MAP_RESULT = new TypeToken<BaseResult<Map<String, Object>>>() {}.getType();
    private static final Type MUSIC_RESULT = new TypeToken<BaseResult<List<MusicListBean>>>() {}.getType();

    private static HttpUrl url(String path) {
        // The base comes from the system property music.api.base, with a local default. resolve
        // appends the relative path, so "music/list" lands under the base's path when that path
        // ends in a slash.
        return HttpUrl.get(System.getProperty("music.api.base", "http://127.0.0.1:8866/")).resolve(path);
    }

    private static Request post(String path, Object body) {
        return new Request.Builder().url(url(path)).post(RequestBody.create(gson.toJson(body), JSON)).build();
    }

    private static <T> void call(Request request, Type type, ApiCallback<T> cb) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(cb, null, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response on every path, including a parse
                // exception, which is reported as a failure.
                try (Response r = response) {
                    BaseResult<?> result = gson.fromJson(r.body().string(), type);
                    // There are three outcomes: a body that parses to null gives "HTTP " plus the
                    // status code, code 200 gives success, and any other code gives the code and
                    // message, e.g. "500 busy".
                    deliver(cb, result, result == null ? "HTTP " + r.code()
                            : result.getCode() == 200 ? null : result.getCode() + " " + result.getMsg());
                } catch (Exception e) {
                    deliver(cb, null, e.toString());
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(ApiCallback<T> cb, Object result, String error) {
        // With no callback, as in sendLog, the result is dropped.
        if (cb == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) cb.onSuccess((T) result);
            else cb.onFailure(error);
        });
    }

    public static void getAppRiskConfig(ApiCallback<BaseResult<Map<String, Object>>> cb) {
        call(new Request.Builder().url(url("app/risk-config")).build(), MAP_RESULT, cb);
    }

    public static void getadswitch(ApiCallback<BaseResult<Map<String, Object>>> cb) {
        call(new Request.Builder().url(url("app/ad-switch")).build(), MAP_RESULT, cb);
    }

    public static void updateUserInfo(Activity activity, ApiCallback<BaseResult<Map<String, Object>>> cb) {
        Map<String, Object> info = new HashMap<>();
        info.put("package", activity.getPackageName());
        info.put("model", Build.MODEL);
        info.put("sdk", Build.VERSION.SDK_INT);
        call(post("user/info", info), MAP_RESULT, cb);
    }

    public static void getMusicList(String category, ApiCallback<BaseResult<Object>> cb) {
        HttpUrl u = url("music/list").newBuilder().addQueryParameter("category", category).build();
        call(new Request.Builder().url(u).build(), MUSIC_RESULT, cb);
    }

    public static void sendLog(Object body) {
        call(post("log", body), MAP_RESULT, null);
    }
}
