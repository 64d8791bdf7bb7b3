/*
 * Common {code, msg} part of a response. The activities here treat code 0 as success and show msg
 * otherwise.
 */
package com.velvitor.netbasic.entity;

/**
 * 响应的公共部分 {code, msg}
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
