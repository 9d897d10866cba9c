/*
 * A JSON request body: "a" holds the API name, "v" the version, and putPostData adds entries to
 * the nested postData object that starts empty here.
 */
package com.tuya.smart.android.base;

import com.alibaba.fastjson.JSONObject;

public class ApiParams extends JSONObject {
    public ApiParams(String apiName, String version) {
        put("a", apiName);
        put("v", version);
        put("postData", new JSONObject());
    }

    public void putPostData(String key, Object value) {
        getJSONObject("postData").put(key, value);
    }
}
