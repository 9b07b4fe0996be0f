/*
 * Exercises the tablet homework screen end to end. openHomework clicks a lesson's homework button
 * and waits for the assignment text; tests then type an answer, pick gallery photos through
 * PictureSteps, submit, and read back what the server stored through CourseRequest. Until the grid
 * is full, it holds one extra item whose close button is invisible. Uploaded photos are compared
 * byte for byte with the gallery files in the test server's object store. The last test swaps
 * RxJava's IO scheduler and error handler to watch a refused upload, and resets both in finally.
 */
package com.lorverio.lib.courses.cloudclass;

import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessonRow;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.lessons;
import static com.lorverio.lib.courses.cloudclass.CloudClassSteps.logIn;
import static com.lorverio.app.component.TestSupport.open;
import static com.lorverio.app.component.TestSupport.row;
import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorverio.app.component.TestSupport;
import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evmetro.entity.CourseRequest;
import com.evmetro.entity.course.HomeworkInfo;
import com.evmetro.pictureselector.PictureSteps;
import com.evmetro.pictureselector.preview.PreviewAlbumActivity;
import com.evmetro.pictureselector.PictureSteps.MediaStoreProvider;
import com.lorverio.lib.courses.user.classes.homework.HomeworkUploadAdapter;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.cloudclass.homework.CloudClassHomeworkActivity;

import com.lorverio.app.component.ServerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;


/** A lesson's homework on the tablet: the teacher's assignment, the student's text and photos. */
@RunWith(RobolectricTestRunner.class)
public class CloudClassHomeworkTest extends ServerTest {

    /** Opens the lesson's homework from its row; returns once the teacher's assignment shows. */
    static CloudClassHomeworkActivity openHomework(RecyclerView lessons, String lessonId) throws Exception {
        lessonRow(lessons, lessonId).findViewById(R.id.cd_check_homework).performClick();
        // open returns the activity the click started, so this call has to follow the click
        // directly.
        CloudClassHomeworkActivity homework = open(CloudClassHomeworkActivity.class);
        // The assignment arrives asynchronously; an empty text means the reply isn't bound yet, so
        // tests read or edit the screen only after it shows.
        waitFor(() -> homework.mBinding.hwHomeworkText.length() > 0);
        return homework;
    }

    @Test
    public void submittedHomeworkIsStoredAndShownReadOnly() throws Exception {
        RecyclerView lessons = lessons(logIn(), 0);
        CloudClassHomeworkActivity homework = openHomework(lessons, "104");
        assertEquals("测量家里三件物品的周长并记录。", homework.mBinding.hwHomeworkText.getText().toString());
        homework.mBinding.hwHomeworkEt.setText("书桌周长 320 厘米");
        homework.mBinding.submit.performClick();
        // A successful submit finishes the screen, so waiting for isFinishing marks the point at
        // which the server has accepted the homework.
        waitFor(homework::isFinishing);
        assertEquals("作业提交成功", ShadowToast.getTextOfLatestToast());
        // blockingFirst reads the stored homework from the server synchronously, showing that the
        // text reached the server and not just the screen.
        assertEquals("书桌周长 320 厘米",
                CourseRequest.instance().getStudentHomework("104").blockingFirst().getStudent().getContent());

        // Reopening the same lesson shows the stored answer with submit hidden and the input
        // disabled.
        CloudClassHomeworkActivity again = openHomework(lessons, "104");
        assertEquals(View.GONE, again.mBinding.submit.getVisibility());
        assertEquals("书桌周长 320 厘米", again.mBinding.hwHomeworkEt.getText().toString());
        assertFalse(again.mBinding.hwHomeworkEt.isEnabled());
    }

    @Test
    public void photosPickedFromTheGalleryAreUploadedAndShownWithTheSubmission() throws Exception {
        MediaStoreProvider gallery = PictureSteps.gallery(3);
        RecyclerView lessons = lessons(logIn(), 0);
        CloudClassHomeworkActivity homework = openHomework(lessons, "102");
        RecyclerView photos = homework.mBinding.rvHomeworkUpload;
        // Tapping the first grid item opens the picker. Gallery indices 0 and 2 are picked, giving
        // two photos plus the extra item, hence a count of three.
        PictureSteps.pickFromGallery(row(photos, 0).findViewById(R.id.image), 0, 2);
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, row(photos, 1).findViewById(R.id.close).getVisibility());
        assertEquals(View.INVISIBLE, row(photos, 2).findViewById(R.id.close).getVisibility());
        // Removing the first photo (gallery index 0) leaves the one from index 2 and the extra
        // item. This is why only gallery file 2 is expected on the server.
        row(photos, 0).findViewById(R.id.close).performClick();
        assertEquals(2, photos.getAdapter().getItemCount());

        homework.mBinding.hwHomeworkEt.setText("10道题的算式见照片");
        homework.mBinding.submit.performClick();
        waitFor(homework::isFinishing);
        HomeworkInfo stored = CourseRequest.instance().getStudentHomework("102").blockingFirst().getStudent();
        assertEquals("10道题的算式见照片", stored.getContent());
        assertEquals(1, stored.getUrl().size());
        String url = stored.getUrl().get(0).getUrl();
        // The stored url is the bucket's base followed by an object key; stripping the base gives
        // the key under which the test server holds the uploaded bytes.
        assertTrue(url, url.startsWith("https://example-video.oss.example/tfb/"));
        assertArrayEquals(Files.readAllBytes(gallery.files.get(2).toPath()),
                server.oss.object("example-video", url.substring("https://example-video.oss.example/".length())));

        RecyclerView shown = openHomework(lessons, "102").mBinding.rvHomeworkUpload;
        assertEquals(1, shown.getAdapter().getItemCount());
        // The submitted view holds only the stored photo, with no extra item and no close button,
        // and the item's path is the server url.
        assertEquals(View.GONE, row(shown, 0).findViewById(R.id.close).getVisibility());
        assertEquals(url, ((HomeworkUploadAdapter) shown.getAdapter()).getData().get(0).getPath());
    }

    @Test
    public void ninePhotosFillTheGridAndATapPreviewsThemFullScreen() throws Exception {
        MediaStoreProvider gallery = PictureSteps.gallery(10);
        RecyclerView photos = openHomework(lessons(logIn(), 0), "101").mBinding.rvHomeworkUpload;
        // Nine picks fill the grid: the count is nine with no extra item, and the last photo keeps
        // its close button.
        PictureSteps.pickFromGallery(row(photos, 0).findViewById(R.id.image), 0, 1, 2, 3, 4, 5, 6, 7, 8);
        waitFor(() -> photos.getAdapter().getItemCount() == 9);
        assertEquals(View.VISIBLE, row(photos, 8).findViewById(R.id.close).getVisibility());

        row(photos, 2).findViewById(R.id.image).performClick();
        PreviewAlbumActivity preview = TestSupport.open(PreviewAlbumActivity.class);
        // The page label is one-based: grid position 2 shows 3/9, and moving the pager to index 3
        // shows 4/9.
        assertEquals("3/9", PictureSteps.previewPage(preview));
        ((ViewPager2) preview.findViewById(com.evmetro.pictureselector.R.id.pager)).setCurrentItem(3);
        assertEquals("4/9", PictureSteps.previewPage(preview));
        // Saving asks for the write storage permission only.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureSteps.saveShownPhoto(preview));
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // The saved copy lands as gallery file 10, the one after the ten the gallery started with,
        // and must match the shown photo, gallery file 3.
        assertArrayEquals(Files.readAllBytes(gallery.files.get(3).toPath()), Files.readAllBytes(gallery.files.get(10).toPath()));
        PictureSteps.touch(PictureSteps.shownPhoto(preview), 50);
        // A touch on the shown photo closes the preview.
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aRefusedUploadShowsTheFailureAndSendsNothing() throws Exception {
        PictureSteps.gallery(2);
        CloudClassHomeworkActivity homework = openHomework(lessons(logIn(), 0), "101");
        RecyclerView photos = homework.mBinding.rvHomeworkUpload;
        PictureSteps.pickFromGallery(row(photos, 0).findViewById(R.id.image), 0, 1);
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        homework.mBinding.hwHomeworkEt.setText("练习册第3页做完了");
        // Locking the bucket makes the test server refuse the upload.
        server.oss.setBucketLocked("example-video", true);
        // An error the upload's stream can no longer deliver goes to RxJava's global handler, which
        // on a device kills the app; the upload runs on one thread, so its end can be awaited.
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        ExecutorService upload = Executors.newSingleThreadExecutor();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(upload));
        try {
            homework.mBinding.submit.performClick();
            waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
            // Shutting down and then awaiting the single upload thread waits out any queued upload
            // work, so a late error is already in the list when it is checked.
            upload.shutdown();
            assertTrue(upload.awaitTermination(10, TimeUnit.SECONDS));
        } finally {
            // RxJava's default handlers are restored and the bucket is unlocked even if the wait
            // fails, so later tests are unaffected.
            RxJavaPlugins.reset();
            server.oss.setBucketLocked("example-video", false);
        }
        // An empty list means no upload error went to the global handler. The screen stays open
        // and the stored content is still empty, so nothing was submitted.
        assertEquals(List.of(), undelivered);
        assertFalse(homework.isFinishing());
        assertEquals("", CourseRequest.instance().getStudentHomework("101").blockingFirst().getStudent().getContent());
    }
}
