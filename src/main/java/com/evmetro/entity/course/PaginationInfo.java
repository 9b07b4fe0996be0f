/*
 * One page of results of type T: the page's list and the total count of all results, not the list
 * size.
 */
package com.evmetro.entity.course;

import java.util.List;

/**
 * 分页数据: 当前页列表和总数
 */
public class PaginationInfo<T> {
    private List<T> list;
    private int count;

    public List<T> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }
}
