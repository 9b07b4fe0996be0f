/*
 * Checks lesson ratings from the tablet chapter list. A row's rate button opens
 * CloudClassCommentActivity, whose cards CourseSteps.rateTeacherAndAdviser fills and submits;
 * afterwards the same row shows its view button in place of the rate button. The second test opens
 * an existing rating in CloudClassViewCommentActivity and compares each card with
 * CourseSteps.assertCard.
 */
package com.lorverio.lib.courses.cloudclass;

import static com.lorverio.lib.courses.CourseSteps.assertCard;
import static com.lorverio.lib.courses.CourseSteps.rateTeacherAndAdviser;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessonRow;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessons;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.logIn;
import static com.lorverio.app.component.TestSupport.open;
import static com.lorverio.app.component.TestSupport.row;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.cloudclass.comment.CloudClassCommentActivity;
import com.lorverio.lib.courses.cloudclass.comment.CloudClassViewCommentActivity;

import com.lorverio.app.component.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Rating a finished lesson and viewing the rating, from the tablet chapter list. */
@RunWith(RobolectricTestRunner.class)
public class CloudClassCommentTest extends ServerTest {

    @Test
    public void ratingALessonNeedsBothStarsAndIsStoredAndMarked() throws Exception {
        RecyclerView lessons = lessons(logIn(), 0);
        lessonRow(lessons, "102").findViewById(R.id.cd_do_comment).performClick();
        CloudClassCommentActivity comment = open(CloudClassCommentActivity.class);
        RecyclerView cards = comment.mBinding.rvComments;

        rateTeacherAndAdviser(comment, cards, comment.mBinding.submit);
        // The row is fetched again after the submit so the visibility checks read its current
        // state: the view button is shown and the rate button is gone.
        View row = lessonRow(lessons, "102");
        assertEquals(View.VISIBLE, row.findViewById(R.id.cd_check_comment).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.cd_do_comment).getVisibility());
    }

    @Test
    public void viewingARatingShowsTheServersStarsAndTexts() throws Exception {
        lessonRow(lessons(logIn(), 0), "101").findViewById(R.id.cd_check_comment).performClick();
        CloudClassViewCommentActivity view = open(CloudClassViewCommentActivity.class);
        RecyclerView cards = view.mBinding.rvComments;
        // The cards load from the server asynchronously, and waiting for exactly two keeps the
        // index-based card checks below from racing the load.
        waitFor(() -> cards.getAdapter().getItemCount() == 2);

        // Cards are expected in server order: the first with five stars, the second with four,
        // each with its own text.
        assertCard(cards, 0, "王老师", 5, "讲得很清楚");
        assertCard(cards, 1, "张老师", 4, "提醒很及时");
    }
}
