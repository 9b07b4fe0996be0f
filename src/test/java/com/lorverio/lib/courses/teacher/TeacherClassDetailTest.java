/*
 * Tests the teacher's class detail screen. detail opens the teacher home's class tab, clicks the
 * second row of today's list and waits for ten lessons. button finds a lesson's row by id and
 * returns one of its views. Screens started for a result are finished, and their result is handed
 * back with returnTo, which the test has to do itself under Robolectric. lesson and
 * TeacherSteps.call query the server directly, so each test checks what was stored and not just
 * what the screen shows. The homework test also switches to the student side to see the assignment
 * the teacher just set.
 */
package com.lorverio.lib.courses.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorverio.app.component.TestSupport.nextStartedActivity;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import com.lorverio.app.component.TestSupport;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.course.LessonInfo;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.pictureselector.PictureSteps;
import com.evmetro.pictureselector.PictureSteps.MediaStoreProvider;
import com.google.gson.JsonElement;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.RatingView;
import com.lorverio.lib.courses.teacher.classes.comment.TeacherCheckCommentActivity;
import com.lorverio.lib.courses.teacher.classes.detail.TeacherClassDetailActivity;
import com.lorverio.lib.courses.teacher.classes.detail.TeacherClassDetailAdapter;
import com.lorverio.lib.courses.teacher.classes.homework.TeacherNewHomeworkActivity;
import com.lorverio.lib.courses.teacher.classes.homework.TeacherViewHomeworkActivity;
import com.lorverio.lib.courses.teacher.classes.summary.TeacherSummaryActivity;
import com.lorverio.lib.courses.user.StudentSteps;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.homework.HomeworkActivity;
import com.lorverio.lib.courses.user.classes.homework.HomeworkPicsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Class detail, opened from a lesson of the teacher's home: the course, its lessons and each row's buttons. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassDetailTest extends ServerTest {

    /** The home's first lesson of today (course 1) opens the class detail, shown once its lessons are in. */
    private static TeacherClassDetailActivity detail() throws Exception {
        // The class tab is found by its fragment tag and read once its view exists.
        View tab = TeacherSteps.tab(TeacherSteps.home(CourseSteps.TEACHER), "TeacherClassFragment").requireView();
        RecyclerView today = ((PullToRefreshRecyclerView) tab.findViewById(R.id.refresh)).getRefreshableView();
        TeacherSteps.waitForItems(today, 2);
        TestSupport.row(today, 1).performClick();
        TeacherClassDetailActivity detail = TestSupport.open(TeacherClassDetailActivity.class);
        // All ten lessons must be bound before any lookup, since button only searches the
        // adapter's current data.
        TeacherSteps.waitForItems(detail.findViewById(R.id.rv_classes), 10);
        return detail;
    }

    /** The row's view with this id, for the lesson with this id. */
    private static TextView button(TeacherClassDetailActivity detail, String lessonId, int id) {
        RecyclerView lessons = detail.findViewById(R.id.rv_classes);
        List<LessonInfo> data = ((TeacherClassDetailAdapter) lessons.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(lessonId)) {
                // Rows are matched by lesson id rather than by position, so the checks don't
                // depend on the list's order.
                return TestSupport.row(lessons, i).findViewById(id);
            }
        }
        throw new AssertionError("no lesson " + lessonId);
    }

    /** Delivers the result of the screen the detail started for one, as the system does on its finish. */
    private static void returnTo(TeacherClassDetailActivity detail, Intent started, Activity screen) {
        // The screen must have finished, or there is no result to deliver.
        assertTrue(screen.isFinishing());
        // receiveResult feeds the finished screen's result code and data to the detail's
        // onActivityResult; the row label checks that follow rely on it.
        shadowOf(detail).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The lesson as the server now lists it to the teacher. */
    private static JsonElement lesson(String lessonId, String field) throws Exception {
        // Scans the first page of twenty of the teacher's lessons for course 1 for the id; a
        // missing lesson fails with an AssertionError.
        for (JsonElement lesson : TeacherSteps.call(CourseSteps.TEACHER, "teacher/lesson/getList?date=&courseId=1&page=1&pageSize=20").getAsJsonArray("data")) {
            if (lesson.getAsJsonObject().get("id").getAsString().equals(lessonId)) {
                return lesson.getAsJsonObject().get(field);
            }
        }
        throw new AssertionError("no lesson " + lessonId);
    }

    @Test
    public void theDetailShowsTheCourseAndARowsPreviewSummaryAndComment() throws Exception {
        TeacherClassDetailActivity detail = detail();
        waitFor(() -> ((TextView) detail.findViewById(R.id.class_name)).getText().toString().contains("三年级数学思维提升班"));
        // For course 1 the progress reads 5 of 13, with two spaces after the colon exactly as
        // rendered.
        assertEquals("课时进度:  5/13", ((TextView) detail.findViewById(R.id.class_progress)).getText().toString());

        button(detail, "101", R.id.cd_class_preview).performClick();
        assertEquals("预习课本第1页到第5页。", ((TextView) TeacherSteps.dialogWith(R.id.content).findViewById(R.id.content)).getText().toString());
        // Each dialog is closed before the next button is clicked.
        TeacherSteps.dialogWith(R.id.close).findViewById(R.id.close).performClick();
        button(detail, "101", R.id.cd_class_review).performClick();
        assertEquals("本节课学习了万以内数的读写，大家掌握得很好。",
                ((TextView) TeacherSteps.dialogWith(R.id.content).findViewById(R.id.content)).getText().toString());
        TeacherSteps.dialogWith(R.id.close).findViewById(R.id.close).performClick();

        button(detail, "101", R.id.cd_check_comment).performClick();
        TeacherCheckCommentActivity comment = TestSupport.open(TeacherCheckCommentActivity.class);
        RecyclerView comments = comment.findViewById(R.id.rv_comments);
        // The comment list loads asynchronously, so one item is awaited before its row is read.
        TeacherSteps.waitForItems(comments, 1);
        View row = TestSupport.row(comments, 0);
        assertEquals("小明", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(5, ((RatingView) row.findViewById(R.id.rating)).getRatingValue());
        assertEquals("讲得很清楚", ((TextView) row.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void aSummaryIsWrittenWhenNoneExistsAndTheRowThenShowsIt() throws Exception {
        TeacherClassDetailActivity detail = detail();
        // Lesson 104 has no summary yet, so its button offers to upload one; after the save, the
        // button shows the summary label and opens the text.
        assertEquals("上传总结", button(detail, "104", R.id.cd_class_review).getText().toString());
        button(detail, "104", R.id.cd_class_review).performClick();
        // The started intent is kept because returnTo must pass it back with the result.
        Intent started = nextStartedActivity();
        TeacherSummaryActivity summary = TestSupport.open(TeacherSummaryActivity.class, started);
        ((EditText) summary.findViewById(R.id.et_content)).setText("学会了长方形周长的计算。");
        DateTimeFormatter serverTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // before and after bracket the save in UTC+8, in the server's timestamp format. A plain
        // string compare orders them because the pattern is fixed-width and runs from year to
        // second.
        String before = LocalDateTime.now(ZoneOffset.ofHours(8)).format(serverTime);
        summary.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(summary::isFinishing);
        String after = LocalDateTime.now(ZoneOffset.ofHours(8)).format(serverTime);
        returnTo(detail, started, summary);

        assertEquals("课后总结", button(detail, "104", R.id.cd_class_review).getText().toString());
        assertEquals("学会了长方形周长的计算。", lesson("104", "summary").getAsString());
        String released = lesson("104", "summaryDate").getAsString();
        assertTrue(released, released.compareTo(before) >= 0 && released.compareTo(after) <= 0);
        button(detail, "104", R.id.cd_class_review).performClick();
        assertEquals("学会了长方形周长的计算。", ((TextView) TeacherSteps.dialogWith(R.id.content).findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void homeworkIsSetWithAPhotoWhenNoneExistsElseShownWithTheStudentsSubmission() throws Exception {
        MediaStoreProvider gallery = PictureSteps.gallery(1);
        // The student first submits homework for lesson 101 through the API, so the teacher's view
        // below has a submission to show.
        TeacherSteps.call(CourseSteps.STUDENT, "student/homework/release", "lessonId", "101", "content", "第3页全部做完了。", "imgUrl", "");
        TeacherClassDetailActivity detail = detail();

        // Lesson 103 has no homework yet, so its button offers to set one.
        assertEquals("布置作业", button(detail, "103", R.id.cd_check_homework).getText().toString());
        button(detail, "103", R.id.cd_check_homework).performClick();
        Intent started = nextStartedActivity();
        TeacherNewHomeworkActivity homework = TestSupport.open(TeacherNewHomeworkActivity.class, started);
        RecyclerView photos = homework.findViewById(R.id.rv_homework_upload);
        PictureSteps.pickFromGallery(TestSupport.row(photos, 0).findViewById(R.id.image), 0);
        // One picked photo plus the extra item gives two.
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        ((EditText) homework.findViewById(R.id.hw_homework_et)).setText("背诵九九乘法表。");
        homework.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor(homework::isFinishing);
        returnTo(detail, started, homework);
        assertEquals("查看作业", button(detail, "103", R.id.cd_check_homework).getText().toString());
        assertEquals(103, lesson("103", "homeWorkId").getAsInt());
        String url = TeacherSteps.call(CourseSteps.TEACHER, "teacher/homework/view?lessonId=103").getAsJsonObject("data")
                .getAsJsonObject("teacher").getAsJsonArray("url").get(0).getAsJsonObject().get("url").getAsString();
        // Stripping the media bucket's base from the url gives the object key, whose stored bytes
        // must equal the picked gallery file.
        assertArrayEquals(Files.readAllBytes(gallery.files.get(0).toPath()),
                server.oss.object("media-bucket", url.substring("https://media-bucket.oss.example/".length())));

        button(detail, "101", R.id.cd_check_homework).performClick();
        TeacherViewHomeworkActivity view = TestSupport.open(TeacherViewHomeworkActivity.class);
        TextView submission = view.findViewById(R.id.hw_homework_submit_text);
        // The submission is bound asynchronously, so its visibility and text are awaited together.
        waitFor(() -> submission.getVisibility() == View.VISIBLE && "第3页全部做完了。".equals(submission.getText().toString()));
        assertEquals("完成练习册第3页的全部题目。", ((TextView) view.findViewById(R.id.hw_homework_text)).getText().toString());

        // Switches to the student side for course 1: the assignment just set must show there with
        // its text and the same photo url.
        ClassDetailActivity student = StudentSteps.courseDetail(1);
        StudentSteps.lessonRow(student, "103").findViewById(R.id.cd_check_homework).performClick();
        HomeworkActivity assigned = TestSupport.open(HomeworkActivity.class);
        waitFor(() -> assigned.mBinding.rvHomeworkPics.getAdapter().getItemCount() == 1);
        assertEquals("背诵九九乘法表。", assigned.mBinding.hwHomeworkText.getText().toString());
        assertEquals(url, ((HomeworkPicsAdapter) assigned.mBinding.rvHomeworkPics.getAdapter()).getData().get(0).getUrl());
    }
}
