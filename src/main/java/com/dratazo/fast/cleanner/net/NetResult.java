package com.dratazo.fast.cleanner.net;

/**
 * Common answer wrapper: code "00" is success and data then holds the result.
 */
public class NetResult<S> {

    /**
     * The code is kept as text, so a value such as "00" keeps its leading zero.
     */
    private String code;
    private String msg;
    private S data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public S getData() {
        return data;
    }
}
