package com.evmetro.entity.course;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 学段和年级. A stage holds its grades in child; the grades have none, so a stage is a section
 * header and a grade an item.
 */
public class GradeInfo implements SectionEntity {
    private String code;
    private String name;
    private List<GradeInfo> child = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<GradeInfo> getChild() {
        return child;
    }

    @Override
    public boolean isHeader() {
        return !child.isEmpty();
    }
}
