package com.lorverio.lib.entity;

/**
 * 请求失败时 data 中携带的错误信息
 */
public class ErrorInfo {
}
