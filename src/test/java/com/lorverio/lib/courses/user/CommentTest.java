package com.lorverio.lib.courses.user;

import static com.lorverio.lib.courses.CourseSteps.assertCard;
import static com.lorverio.lib.courses.CourseSteps.rate;
import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.StudentSteps.courseDetail;
import static com.lorverio.lib.courses.user.StudentSteps.lessonRow;
import static com.lorverio.app.component.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.CourseRequest;
import com.evmetro.entity.course.ViewCommentInfo;
import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.comment.CommentActivity;
import com.lorverio.lib.courses.user.classes.comment.MyCommentActivity;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rating a finished lesson from the class detail, and viewing the rating the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends ServerTest {

    @Test
    public void aRatingNeedsBothStarsIsStoredMarksTheLessonAndShowsAsTheServerHoldsIt() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        lessonRow(detail, "102").findViewById(R.id.cd_do_comment).performClick();
        Intent request = TestSupport.nextStartedActivity();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, request).setup().visible().get();
        RecyclerView cards = comment.mBinding.rvComments;
        View submit = comment.findViewById(com.lorverio.lib.toolbar.R.id.tv_toolbar_right);

        submit.performClick();
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());
        rate(cards, 0, 4, "讲解很耐心");
        submit.performClick();
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());
        rate(cards, 1, 3, "回复有点慢");
        submit.performClick();
        waitFor(comment::isFinishing);

        ViewCommentInfo stored = CourseRequest.instance().getMyComments("1", "102").blockingFirst();
        assertEquals(4, stored.getTeacher().getStar());
        assertEquals("讲解很耐心", stored.getTeacher().getContent());
        assertEquals(3, stored.getAdviser().getStar());
        assertEquals("回复有点慢", stored.getAdviser().getContent());

        shadowOf(detail).receiveResult(request, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        View row = lessonRow(detail, "102");
        assertEquals(View.GONE, row.findViewById(R.id.cd_do_comment).getVisibility());
        row.findViewById(R.id.cd_check_comment).performClick();
        MyCommentActivity view = TestSupport.open(MyCommentActivity.class);
        RecyclerView viewed = view.mBinding.rvComments;
        StudentSteps.waitForItems(viewed, 2);
        assertCard(viewed, 0, "王老师", 4, "讲解很耐心");
        assertCard(viewed, 1, "张老师", 3, "回复有点慢");
    }
}
