package com.raldavel.shucang.callback;

import com.raldavel.shucang.base.BaseResponse;

/**
 * The envelope of a BaseResponse<Void> answer: code and message, with no data to parse.
 */
public class SimpleResponse {
    public int code;
    public String message;

    /**
     * Copies code and message into a new BaseResponse; its data stays unset.
     */
    public BaseResponse toBaseResponse() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.code = code;
        baseResponse.message = message;
        return baseResponse;
    }
}
