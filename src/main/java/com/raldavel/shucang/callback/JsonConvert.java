/*
 * Converts an OkHttp response into T for OkGo, parsing the body through the shared Gson in
 * Convert. The target type comes from a Class, a Type, or the subclass's generic argument. A
 * BaseResponse envelope is also checked by its code: 200 returns it, and every other code throws
 * IllegalStateException with the server message. Four of those codes first trigger a re-login
 * event through a main-looper Handler and a toast.
 */
package com.raldavel.shucang.callback;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.stream.JsonReader;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.convert.Converter;
import com.raldavel.shucang.base.BaseResponse;
import com.raldavel.shucang.event.EventKey;
import com.raldavel.shucang.utils.MyContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Class<T> clazz;
    private Type type;
    /**
     * The handler is bound to the main looper, so the LiveEventBus post runs on the main thread
     * whichever thread parses, and it acts only on what 3005. Each converter builds its own
     * handler at construction, so MyContext must already be available.
     */
    private Handler mHandler = new Handler(MyContext.getInstance().getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==3005){
                LiveEventBus.get("login_info", Integer.class).post(EventKey.LOGIN_AGAIN);
            }
        }
    };
    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        T t = null;

        // A Class goes straight to parseClass. Otherwise the constructor's Type, or else the
        // subclass's generic argument, is cached in type and dispatched below.
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进来，就自动解析父类的泛型
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                // 执行解析
                return parseClass(response, clazz);
            }
        }

        // 按泛型类型、Class 和其他 Type 分别解析
        if (type instanceof ParameterizedType)
            t = parseParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class<?>)
            t = parseClass(response, (Class<?>) type);
        else
            t = parseType(response, type);
        return t;
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;

        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;

        // String, JSONObject and JSONArray read the whole body as text and skip Gson. Any other
        // class is streamed through the reader, with close in finally even if parsing throws.
        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        if (rawType == String.class) return (T) responseBody.string();
        if (rawType == JSONObject.class) return (T) new JSONObject(responseBody.string());
        if (rawType == JSONArray.class) return (T) new JSONArray(responseBody.string());

        T t;
        try {
            t = Convert.fromJson(jsonReader, rawType);
        } finally {
            response.close();
        }

        return t;
    }

    /**
     * Handles Types that are neither a Class nor a ParameterizedType, such as generic array types
     * or type variables.
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;

        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;

        JsonReader jsonReader = new JsonReader(responseBody.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();

        return t;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;

        ResponseBody responseBody = response.body();
        if (responseBody == null) return null;

        JsonReader jsonReader = new JsonReader(responseBody.charStream());

        Type rawType = type.getRawType();                     // 泛型的原始类型
        Type typeArgument = type.getActualTypeArguments()[0]; // 泛型的参数

        // Only a BaseResponse envelope gets code checking. Any other parameterized type, e.g.
        // List<String>, is returned just as Gson parsed it.
        if (rawType != BaseResponse.class) {
            T t = Convert.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            // BaseResponse<Void> carries nothing to parse into the argument, so the body is read
            // as SimpleResponse and converted with toBaseResponse.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                response.close();

                // Code 200 is the only success, and every other code throws with the server
                // message, which ResponseCodeUtils.ParsCode toasts for any IllegalStateException
                // it receives. Codes 3005, 3002, 4011 and 3011 first send what 3005 to the handler
                // and toast immediately.
                if (simpleResponse.code == 200) return (T) simpleResponse.toBaseResponse();
                else if (simpleResponse.code == 400||simpleResponse.code == 500) {
                    throw new IllegalStateException(simpleResponse.message);
                }else if (simpleResponse.code==3005||simpleResponse.code==3002||simpleResponse.code==4011||simpleResponse.code==3011){
                    Message message = Message.obtain();
                    message.what=3005;
                    mHandler.sendMessage(message);
                    ToastUtils.showShort(simpleResponse.message);//显示Toast
                    throw new IllegalStateException(simpleResponse.message);
                } else {
                    throw new IllegalStateException(simpleResponse.message);
                }
            } else {
                if (rawType != BaseResponse.class) {
                    response.close();
                    throw new IllegalStateException("基类错误无法解析!");
                }

                BaseResponse baseResponse;
                try {
                    // The full parameterized type, e.g. BaseResponse<String>, is passed so Gson
                    // parses the nested value with the type argument. Close runs in finally even
                    // when parsing throws.
                    baseResponse = Convert.fromJson(jsonReader, type);
                } finally {
                    response.close();
                }

                // Same code handling as the Void branch, except the parsed envelope itself is
                // returned on 200.
                if (baseResponse.code == 200) return (T) baseResponse;
                else if (baseResponse.code == 400||baseResponse.code == 500) {

                    throw new IllegalStateException(baseResponse.message);
                }else if (baseResponse.code==3005||baseResponse.code==3002||baseResponse.code==4011||baseResponse.code==3011){
                    Message message = Message.obtain();
                    message.what=3005;
                    mHandler.sendMessage(message);
                    ToastUtils.showShort(baseResponse.message);//显示Toast
                    throw new IllegalStateException(baseResponse.message);
                } else {
                    throw new IllegalStateException(baseResponse.message);
                }
            }
        }
    }
}
