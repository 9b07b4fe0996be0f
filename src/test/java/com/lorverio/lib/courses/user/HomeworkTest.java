package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.StudentSteps.courseDetail;
import static com.lorverio.lib.courses.user.StudentSteps.lessonRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.evmetro.entity.CourseRequest;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.homework.HomeworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Homework of lesson 102 from the class detail: the assignment, a text answer, and the answer read-only. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends ServerTest {

    private static HomeworkActivity openHomework(ClassDetailActivity detail) throws Exception {
        lessonRow(detail, "102").findViewById(R.id.cd_check_homework).performClick();
        HomeworkActivity homework = StudentSteps.open(HomeworkActivity.class);
        waitFor(() -> homework.mBinding.hwHomeworkText.getText().length() > 0);
        return homework;
    }

    @Test
    public void aTextAnswerIsStoredAndShownReadOnlyWhenReopened() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        HomeworkActivity homework = openHomework(detail);
        assertEquals("用凑整法计算课件上的10道题。", homework.mBinding.hwHomeworkText.getText().toString());
        assertFalse(homework.mBinding.submit.isEnabled());

        homework.mBinding.hwHomeworkEt.setText("第1题 99+101=200");
        homework.mBinding.submit.performClick();
        waitFor(homework::isFinishing);
        assertEquals("第1题 99+101=200", CourseRequest.instance().getStudentHomework("102").blockingFirst().getStudent().getContent());

        HomeworkActivity reopened = openHomework(detail);
        waitFor(() -> reopened.mBinding.submit.getVisibility() == View.GONE);
        assertEquals("第1题 99+101=200", reopened.mBinding.hwHomeworkEt.getText().toString());
        assertFalse(reopened.mBinding.hwHomeworkEt.isEnabled());
    }
}
