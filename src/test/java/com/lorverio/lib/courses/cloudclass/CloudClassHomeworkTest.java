package com.lorverio.lib.courses.cloudclass;

import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessonRow;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessons;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.logIn;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.open;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.CourseRequest;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.cloudclass.homework.CloudClassHomeworkActivity;

import com.lorverio.app.component.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** A lesson's homework on the tablet: the teacher's assignment, the student's text submission. */
@RunWith(RobolectricTestRunner.class)
public class CloudClassHomeworkTest extends ServerTest {

    private static CloudClassHomeworkActivity openHomework(RecyclerView lessons) throws Exception {
        lessonRow(lessons, "104").findViewById(R.id.cd_check_homework).performClick();
        CloudClassHomeworkActivity homework = open(CloudClassHomeworkActivity.class);
        waitFor(() -> homework.mBinding.hwHomeworkText.length() > 0);
        assertEquals("测量家里三件物品的周长并记录。", homework.mBinding.hwHomeworkText.getText().toString());
        return homework;
    }

    @Test
    public void submittedHomeworkIsStoredAndShownReadOnly() throws Exception {
        RecyclerView lessons = lessons(logIn(), 0);
        CloudClassHomeworkActivity homework = openHomework(lessons);
        homework.mBinding.hwHomeworkEt.setText("书桌周长 320 厘米");
        homework.mBinding.submit.performClick();
        waitFor(homework::isFinishing);
        assertEquals("作业提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("书桌周长 320 厘米",
                CourseRequest.instance().getStudentHomework("104").blockingFirst().getStudent().getContent());

        CloudClassHomeworkActivity again = openHomework(lessons);
        assertEquals(View.GONE, again.mBinding.submit.getVisibility());
        assertEquals("书桌周长 320 厘米", again.mBinding.hwHomeworkEt.getText().toString());
        assertFalse(again.mBinding.hwHomeworkEt.isEnabled());
    }
}
