/*
 * Holds one cart entry: id, course id, quantity, nested course, subject, teacher and adviser
 * objects, plus two selection flags. The flags are separate fields, so an item can be marked for
 * deletion and for purchase independently.
 */
package com.evmetro.entity.course;

/**
 * 购物车里面的商品信息
 */
public class ShoppingCartInfo {
    private String id;
    private String course_id;
    /**
     * Quantity with no bounds check; setNum accepts 0 or negative values as given.
     */
    private int num;
    private CourseInfo courseInfo;
    private SubjectInfo subjectInfo;
    private TeacherInfo teacherInfo;
    private AdviserInfo adviserInfo;
    //false:删除不选中   true:删除选中 默认不选中
    private boolean isSelectedDel;
    //false：商品没选中状态  true:商品选中 默认没选中
    private boolean isSelected;


    public void setId(String id) {
        this.id = id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public void setSubjectInfo(SubjectInfo subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public void setAdviserInfo(AdviserInfo adviserInfo) {
        this.adviserInfo = adviserInfo;
    }

    /**
     * Accessors drop the is prefix, so bean-style tools see a property named selectedDel while a
     * field-name-based mapper such as Gson would use the key isSelectedDel; the same holds for
     * isSelected.
     */
    public void setSelectedDel(boolean selectedDel) {
        isSelectedDel = selectedDel;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelectedDel() {
        return isSelectedDel;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getId() {
        return id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public int getNum() {
        return num;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public AdviserInfo getAdviserInfo() {
        return adviserInfo;
    }
}
