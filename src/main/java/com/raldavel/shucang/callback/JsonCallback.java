/*
 * OkGo callback base that adds the stored access token, account id and uid as request headers on
 * every start. It turns the raw response into T by handing it to a new JsonConvert built from
 * whichever target type this callback knows.
 */
package com.raldavel.shucang.callback;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.Request;
import com.raldavel.shucang.utils.SharedPreferencesUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback <T> extends AbsCallback<T> {
    /**
     * The constructors set at most one of type and clazz. When neither is set, convertResponse
     * reads T from the subclass declaration.
     */
    private Type type;
    private Class<T> clazz;
    public JsonCallback(){

    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 请求网络开始前，添加公共请求头
     */
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
       //每个请求都携带的信息 token account_id uid，放在请求头里面
        String token = SharedPreferencesUtils.getAccessToken();
        String accoutId = String.valueOf(SharedPreferencesUtils.getAccounId());
        String uid = SharedPreferencesUtils.getUid();

        HttpHeaders headers = new HttpHeaders();
        headers.put("Access-Token",token);
        headers.put("Aid",accoutId);
        headers.put("Uid",uid);
        request.headers(headers);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // 将Response解析为目标类型
        if (type==null){
            if (clazz==null){
                Type superClass = getClass().getGenericSuperclass();
                // T is read from the direct superclass declaration, so it must be concrete there.
                // For example, new JsonCallback<BaseResponse<String>>(){...} yields
                // BaseResponse<String>, which is then cached in type.
                type = ((ParameterizedType)superClass).getActualTypeArguments()[0];
            }else {
                return new JsonConvert<T>(clazz).convertResponse(response);
            }
        }
        return new JsonConvert<T>(type).convertResponse(response);
    }
}
