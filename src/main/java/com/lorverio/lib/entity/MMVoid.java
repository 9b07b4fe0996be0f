package com.lorverio.lib.entity;

/**
 * 当 API 接口不需要返回数据, 用此类返回, 防止解析 Void 类型时发生崩溃问题
 */

public class MMVoid {
}
