/*
 * Unchecked exception that carries a string code and, when built with three arguments, the
 * BaseResponse it came from.
 */
package com.jaltero.net;

import com.jaltero.net.response.BaseResponse;

public class ApiException extends IllegalArgumentException{
    private String code;
    private BaseResponse response;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(String code, String message, BaseResponse response) {
        super(message);
        this.code = code;
        this.response = response;
    }

    public String getCode() {
        return code;
    }

    /**
     * Null when the two-argument constructor was used, so callers must check it before reading
     * from it.
     */
    public BaseResponse getResponse() {
        return response;
    }
}
