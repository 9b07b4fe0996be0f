/*
 * Opens lesson homework from the class detail for course 1. openHomework waits until the
 * assignment text has loaded before it returns. One test submits a text answer and the other
 * uploads gallery photos. Each then reads the stored answer back from the server and reopens the
 * lesson to check that the answer shows read-only.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.row;
import static com.lorverio.app.component.TestSupport.waitFor;
import static com.lorverio.lib.courses.user.StudentSteps.courseDetail;
import static com.lorverio.lib.courses.user.StudentSteps.lessonRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorverio.app.component.TestSupport;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmetro.entity.CourseRequest;
import com.evmetro.entity.course.HomeworkInfo;
import com.evmetro.pictureselector.PictureSteps;
import com.evmetro.pictureselector.PictureSteps.MediaStoreProvider;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.homework.HomeworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

/** A lesson's homework from the class detail (/courses/user_homework): the assignment, the student's text and photos, and the answer read-only. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends ServerTest {

    /**
     * Opens the homework of the given lesson and waits until its assignment text is shown, so
     * callers always get a loaded screen.
     */
    private static HomeworkActivity openHomework(ClassDetailActivity detail, String lessonId) throws Exception {
        lessonRow(detail, lessonId).findViewById(R.id.cd_check_homework).performClick();
        HomeworkActivity homework = TestSupport.open(HomeworkActivity.class);
        waitFor(() -> homework.mBinding.hwHomeworkText.getText().length() > 0);
        return homework;
    }

    @Test
    public void aTextAnswerIsStoredAndShownReadOnlyWhenReopened() throws Exception {
        ClassDetailActivity detail = courseDetail(1);
        HomeworkActivity homework = openHomework(detail, "102");
        assertEquals("用凑整法计算课件上的10道题。", homework.mBinding.hwHomeworkText.getText().toString());
        // Submit stays disabled while nothing has been entered.
        assertFalse(homework.mBinding.submit.isEnabled());

        homework.mBinding.hwHomeworkEt.setText("第1题 99+101=200");
        homework.mBinding.submit.performClick();
        waitFor(homework::isFinishing);
        // The stored answer is read straight from the server through CourseRequest, with a
        // blocking read of its first result.
        assertEquals("第1题 99+101=200", CourseRequest.instance().getStudentHomework("102").blockingFirst().getStudent().getContent());

        HomeworkActivity reopened = openHomework(detail, "102");
        // A reopened answered lesson hides submit and disables the text field.
        waitFor(() -> reopened.mBinding.submit.getVisibility() == View.GONE);
        assertEquals("第1题 99+101=200", reopened.mBinding.hwHomeworkEt.getText().toString());
        assertFalse(reopened.mBinding.hwHomeworkEt.isEnabled());
    }

    @Test
    public void photosPickedFromTheGalleryAreUploadedAndShownWithTheSubmission() throws Exception {
        // The gallery is seeded with three image files.
        MediaStoreProvider gallery = PictureSteps.gallery(3);
        ClassDetailActivity detail = courseDetail(1);
        HomeworkActivity homework = openHomework(detail, "104");
        RecyclerView photos = homework.mBinding.rvHomeworkUpload;
        // Two gallery items, 0 and 1, are picked from the first photo cell, and the list grows to
        // 3 items.
        PictureSteps.pickFromGallery(row(photos, 0).findViewById(R.id.image), 0, 1);
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        // Removing row 0 drops the first pick and leaves gallery file 1, which the byte check
        // below compares against.
        row(photos, 0).findViewById(R.id.close).performClick();
        assertEquals(2, photos.getAdapter().getItemCount());
        homework.mBinding.hwHomeworkEt.setText("周长记录见照片");
        homework.mBinding.submit.performClick();
        waitFor(homework::isFinishing);

        HomeworkInfo stored = CourseRequest.instance().getStudentHomework("104").blockingFirst().getStudent();
        assertEquals("周长记录见照片", stored.getContent());
        String url = stored.getUrl().get(0).getUrl();
        assertArrayEquals(Files.readAllBytes(gallery.files.get(1).toPath()),
                server.oss.object("examplevideo", url.substring("https://examplevideo.oss.example/".length())));
        RecyclerView shown = openHomework(detail, "104").mBinding.rvHomeworkUpload;
        assertEquals(1, shown.getAdapter().getItemCount());
        // The reopened submission shows its one photo without a remove button.
        assertEquals(View.GONE, row(shown, 0).findViewById(R.id.close).getVisibility());
    }
}
