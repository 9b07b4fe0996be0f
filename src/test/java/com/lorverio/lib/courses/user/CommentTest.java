/*
 * Rates unrated lesson 102 of course 1 from the class detail and checks what follows. The rating
 * form opens from the recorded Intent, and the shared CourseSteps step fills in both ratings and
 * submits them. The form's result is then handed back to the detail, so the lesson's rate button
 * should hide. The rating view then shows what the server stored.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.lib.courses.CourseSteps.assertCard;
import static com.lorverio.lib.courses.CourseSteps.rateTeacherAndAdviser;
import static com.lorverio.lib.courses.user.StudentSteps.courseDetail;
import static com.lorverio.lib.courses.user.StudentSteps.lessonRow;
import static com.lorverio.app.component.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.comment.CommentActivity;
import com.lorverio.lib.courses.user.classes.comment.MyCommentActivity;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rating a finished lesson from the class detail, and viewing the rating the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends ServerTest {

    @Test
    public void aRatingNeedsBothStarsIsStoredMarksTheLessonAndShowsAsTheServerHoldsIt() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        lessonRow(detail, "102").findViewById(R.id.cd_do_comment).performClick();
        // The same request Intent opens the form with its extras and later pairs the result with
        // it.
        Intent request = TestSupport.nextStartedActivity();
        CommentActivity comment = TestSupport.open(CommentActivity.class, request);
        RecyclerView cards = comment.mBinding.rvComments;
        View submit = comment.findViewById(com.lorverio.lib.toolbar.R.id.tv_toolbar_right);

        rateTeacherAndAdviser(comment, cards, submit);

        // The form's result code and Intent are passed to the detail by hand, as the detail would
        // get them on return, so it can mark lesson 102 as rated.
        shadowOf(detail).receiveResult(request, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        View row = lessonRow(detail, "102");
        assertEquals(View.GONE, row.findViewById(R.id.cd_do_comment).getVisibility());
        row.findViewById(R.id.cd_check_comment).performClick();
        MyCommentActivity view = TestSupport.open(MyCommentActivity.class);
        RecyclerView viewed = view.mBinding.rvComments;
        // Two cards are expected, the teacher's and then the adviser's, with the stars and text as
        // the server holds them.
        StudentSteps.waitForItems(viewed, 2);
        assertCard(viewed, 0, "王老师", 4, "讲解很耐心");
        assertCard(viewed, 1, "张老师", 3, "回复有点慢");
    }
}
