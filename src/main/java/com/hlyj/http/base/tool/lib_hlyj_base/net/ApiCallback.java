/*
 * GlobalApi delivers one of these per request, on the main thread.
 */
package com.hlyj.http.base.tool.lib_hlyj_base.net;

public interface ApiCallback<T> {
    void onSuccess(T result);

    void onFailure(String errorMessage);
}
