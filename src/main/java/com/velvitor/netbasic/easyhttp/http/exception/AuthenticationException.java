package com.velvitor.netbasic.easyhttp.http.exception;

/**
 * 认证失败
 */
public class AuthenticationException extends RuntimeException {
}
