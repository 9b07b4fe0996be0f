package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evmetro.entity.CourseRequest;
import com.evmetro.entity.course.HomeworkInfo;
import com.evmetro.pictureselector.PictureSteps;
import com.evmetro.pictureselector.PictureSteps.MediaStoreProvider;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.user.classes.homework.HomeworkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

/** A lesson's homework on the phone (/courses/user_homework): the student's text and photos. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends ServerTest {

    private static HomeworkActivity openHomework(String lessonId) throws Exception {
        ARouter.getInstance().build("/courses/user_homework").withString("lessonId", lessonId).navigation(RuntimeEnvironment.getApplication());
        HomeworkActivity homework = PictureSteps.open(HomeworkActivity.class);
        waitFor(() -> homework.mBinding.hwHomeworkText.length() > 0);
        return homework;
    }

    private static View cell(RecyclerView photos, int position) {
        return PictureSteps.layOut(photos).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void photosPickedFromTheGalleryAreUploadedAndShownWithTheSubmission() throws Exception {
        MediaStoreProvider gallery = PictureSteps.gallery(3);
        CourseSteps.login(CourseSteps.STUDENT);
        HomeworkActivity homework = openHomework("104");
        RecyclerView photos = homework.mBinding.rvHomeworkUpload;
        PictureSteps.pickFromGallery(cell(photos, 0).findViewById(R.id.image), 0, 1);
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        cell(photos, 0).findViewById(R.id.close).performClick();
        assertEquals(2, photos.getAdapter().getItemCount());
        homework.mBinding.hwHomeworkEt.setText("周长记录见照片");
        homework.mBinding.submit.performClick();
        waitFor(homework::isFinishing);

        HomeworkInfo stored = CourseRequest.instance().getStudentHomework("104").blockingFirst().getStudent();
        assertEquals("周长记录见照片", stored.getContent());
        String url = stored.getUrl().get(0).getUrl();
        assertArrayEquals(Files.readAllBytes(gallery.files.get(1).toPath()),
                server.oss.object("examplevideo", url.substring("https://examplevideo.oss.example/".length())));
        RecyclerView shown = openHomework("104").mBinding.rvHomeworkUpload;
        assertEquals(1, shown.getAdapter().getItemCount());
        assertEquals(View.GONE, cell(shown, 0).findViewById(R.id.close).getVisibility());
    }
}
