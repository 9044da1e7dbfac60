package com.raldavel.shucang.base;

/**
 * The envelope of every answer: {code, message, data}. JsonConvert hands it on only when code is
 * 200.
 */
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;

    /**
     * Returns data without looking at code. data stays null when the answer carries none.
     */
    public T getData() {
        return data;
    }
}
