/*
 * Stand-in for OkGo's request builder (com.lzy.okgo, not served by the registry): written from this
 * app's calls. execute() sends the request through the OkHttp client set on OkGo.getInstance(), with
 * the common headers and params and the retry count, and reports to the callback on the main thread:
 * onStart, then convertResponse (on OkHttp's thread), then onSuccess or onError, then onFinish.
 * HTTP 404 and 5xx answers become an HttpException.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    private Object tag;

    public Request(String url) {
        this.url = url;
        headers.put(OkGo.getInstance().getCommonHeaders());
        params.put(OkGo.getInstance().getCommonParams());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            this.params.put(entry.getKey(), entry.getValue());
        }
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    /** The OkHttp request with this builder's url, params and body. */
    protected abstract okhttp3.Request.Builder newRequest();

    public void execute(Callback<T> callback) {
        Runnable start = () -> {
            callback.onStart(this);
            Call call;
            try {
                okhttp3.Request.Builder builder = newRequest().tag(tag);
                for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
                call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
            } catch (RuntimeException e) {
                finish(callback, Response.error(e, null, null));
                return;
            }
            send(call, callback, 0);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else new Handler(Looper.getMainLooper()).post(start);
    }

    private void send(Call call, Callback<T> callback, int retried) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException on a call that was not canceled is retried with a clone until
                // the retry count is used up, so the default of 3 allows four tries; OkGo itself
                // retries only a SocketTimeoutException.
                if (!call.isCanceled() && retried < OkGo.getInstance().getRetryCount()) {
                    send(call.clone(), callback, retried + 1);
                } else {
                    finish(callback, Response.error(e, call, null));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (response.code() == 404 || response.code() >= 500) {
                    response.close();
                    finish(callback, Response.error(new HttpException("HTTP " + response.code()), call, response));
                    return;
                }
                try {
                    finish(callback, Response.success(callback.convertResponse(response), call, response));
                } catch (Throwable e) {
                    finish(callback, Response.error(e, call, response));
                }
            }
        });
    }

    private static <T> void finish(Callback<T> callback, Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
