/*
 * Submits a complaint about course 1 and checks its validation order: with no one chosen it gives
 * one toast, with no text it gives another, and once both are given the complaint is stored on the
 * server for student 1001.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.StudentSteps.courseDetail;
import static com.lorverio.app.component.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorverio.app.component.TestSupport;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.user.classes.complain.ComplainActivity;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StudentRoutes.Complaint;

/** A complaint about course 1, from its class detail. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest extends ServerTest {

    @Test
    public void noOneChosenOrNoTextIsRefusedAndAComplaintIsStored() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        detail.mBinding.complain.performClick();
        ComplainActivity complain = TestSupport.open(ComplainActivity.class);

        complain.mBinding.submit.performClick();
        assertEquals("请选择投诉对象", ShadowToast.getTextOfLatestToast());
        // The first row of the teacher list picks the teacher, which is why the stored complaint
        // has teacher true and adviser false.
        row(complain.mBinding.rvTeacher, 0).performClick();
        complain.mBinding.submit.performClick();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());

        complain.mBinding.etComplainContent.setText("上课经常迟到");
        complain.mBinding.submit.performClick();
        // The screen closes once the server has taken the complaint, so the server's list is only
        // read after that.
        waitFor(complain::isFinishing);
        List<Complaint> complaints = server.user(1001).complaints;
        assertEquals(1, complaints.size());
        assertEquals("1", complaints.get(0).courseId);
        assertEquals("上课经常迟到", complaints.get(0).content);
        assertTrue(complaints.get(0).teacher);
        assertFalse(complaints.get(0).adviser);
    }
}
