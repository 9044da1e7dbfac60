/*
 * Stand-in for OkGo's StringCallback (com.lzy.okgo, not served by the registry): the answer's body
 * as text.
 */
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        String body = response.body().string();
        response.close();
        return body;
    }
}
