/*
 * The typed helpers pass asyncRequest a converter from the parsed response to the result type.
 * Connecting, parsing and the listener call all happen on the new thread, never the caller's. An
 * exception while connecting, writing or reading becomes onFailure with code NETWORK_ERROR;
 * otherwise the success flag chooses between onSuccess and onFailure.
 */
package com.tuya.smart.android.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.ApiParams;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.function.Function;

/**
 * Posts ApiParams to the URL in the system property api.url, answering on a thread of its own.
 */
public class Business {
    public interface ResultListener<T> {
        void onSuccess(T result);

        void onFailure(String errorCode, String errorMsg);
    }

    protected <T> void asyncArrayList(ApiParams apiParams, Class<T> clazz, ResultListener<ArrayList<T>> listener) {
        // Converts each element of the result array into clazz, e.g. [{bizId:'a2',bizType:7}]
        // becomes a one-item list.
        asyncRequest(apiParams, response -> new ArrayList<>(response.getJSONArray("result").toJavaList(clazz)), listener);
    }

    protected void asyncRequestBoolean(ApiParams apiParams, ResultListener<Boolean> listener) {
        // getBoolean gives null rather than false when result is absent.
        asyncRequest(apiParams, response -> response.getBoolean("result"), listener);
    }

    private <T> void asyncRequest(ApiParams apiParams, Function<JSONObject, T> toResult, ResultListener<T> listener) {
        new Thread(() -> {
            JSONObject response;
            try {
                URLConnection connection = new URL(System.getProperty("api.url")).openConnection();
                // Required before getOutputStream; for an HTTP URL it makes the request a POST.
                connection.setDoOutput(true);
                JSON.writeJSONString(connection.getOutputStream(), apiParams);
                // Reading the input stream sends the request; an HTTP error status throws here and
                // so reports NETWORK_ERROR.
                response = JSON.parseObject(connection.getInputStream(), JSONObject.class);
            } catch (Exception e) {
                listener.onFailure("NETWORK_ERROR", e.getMessage());
                return;
            }
            // toResult and the listener run outside the try, so their exceptions are not turned
            // into onFailure; a missing success field counts as false.
            if (response.getBooleanValue("success")) {
                listener.onSuccess(toResult.apply(response));
            } else {
                listener.onFailure(response.getString("errorCode"), response.getString("errorMsg"));
            }
        }).start();
    }
}
