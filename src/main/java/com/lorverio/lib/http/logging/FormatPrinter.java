package com.lorverio.lib.http.logging;

/**
 * 输出 HTTP 日志
 */
public interface FormatPrinter {
    void printLog(String message);
}
