/*
 * Reports a failed OkGo response. handleError prints the exception, reads the request headers,
 * lets ParsCode show a toast, then reads the raw response headers and status code. ParsCode picks
 * one short toast from the exception's class.
 */
package com.raldavel.shucang.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Headers;

public class ResponseCodeUtils {

    /**
     * A null response is ignored. A response whose exception is null passes through, but ParsCode
     * then shows nothing.
     */
    public  static  <T> void handleError(Response<T> response){
        if (response==null){
            return;
        }
        Throwable error=response.getException();
        if (error!=null){
            error.printStackTrace();
        }

        // The raw call and raw response may each be null, so both header walks are guarded
        // separately.
        Call call = response.getRawCall();
        if (call!=null){
            okhttp3.Request request = call.request();
            Headers requestHeaders = request.headers();
            Set<String> headerNames = requestHeaders.names();
            for (String name: headerNames) {
                String value = requestHeaders.get(name);
            }
        }

        // The toast is shown with or without a raw HTTP response, so a failed connection or a
        // timeout is reported too.
        ParsCode(response);
        okhttp3.Response rawResponse = response.getRawResponse();
        if (rawResponse!=null){
            Headers headers = rawResponse.headers();
            Set<String> headerNames = headers.names();  //服务器返回的响应头信息
            int code = rawResponse.code();
            for (String name: headerNames) {
                String value = headers.get(name);
            }
        }

    }

    private static void ParsCode(Response response) {
        if (response == null) {
            return;
        }
        Throwable error= response.getException();
        if (error != null) {
            error.printStackTrace();
        }

        // The first matching class wins. UnknownHostException and ConnectException share one
        // message, and any other class leaves no toast.
        if (error instanceof UnknownHostException || error instanceof ConnectException){
            ToastUtils.showShort("网络连接失败,请检查网络连接!");
        }else if (error instanceof SocketTimeoutException){
            ToastUtils.showShort("网络连接超时!");
        }else if (error instanceof HttpException){
            ToastUtils.showShort("服务端错误-404/500");
        }else if (error instanceof StorageException){
            ToastUtils.showShort("SD卡不存在或者无权限!");
        }else if (error instanceof JsonSyntaxException){
            ToastUtils.showShort("数据解析错误");
        }else if (error instanceof IllegalStateException){
            ToastUtils.showShort(error.getMessage());
        }
    }
}
