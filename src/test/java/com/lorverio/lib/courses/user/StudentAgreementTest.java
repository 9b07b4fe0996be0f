/*
 * Opens the student agreement page by route for a logged-in student, then calls the page's
 * JavaScript callback reflectively, as the page's script would when an image is tapped. The
 * full-screen preview should open at the tapped image.
 */
package com.lorverio.lib.courses.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lorverio.app.component.TestSupport;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evmetro.pictureselector.PictureSteps;
import com.evmetro.pictureselector.preview.PreviewAlbumActivity;
import com.lorverio.app.component.ServerTest;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.user.my.agreement.StudentAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The student agreement page: a tapped image of the page opens the full-screen preview. */
@RunWith(RobolectricTestRunner.class)
public class StudentAgreementTest extends ServerTest {

    @Test
    public void theImageCallbackOfThePageOpensThePreviewAtThatImage() throws Exception {
        CourseSteps.login(CourseSteps.STUDENT);
        // The route opens the agreement with role 1 as an int extra.
        ARouter.getInstance().build("/courses/user_student_agreement").withInt("intent_key_role", 1).navigation(RuntimeEnvironment.getApplication());
        StudentAgreementActivity agreement = TestSupport.open(StudentAgreementActivity.class);
        // The handler is the object the web view registered under this JavaScript name.
        Object handler = shadowOf(agreement.mBinding.webview).getJavascriptInterface("nativeCallbackHandler");
        Method callback = handler.getClass().getMethod("executeCallback", String.class, String.class, String[].class);
        String[] urls = {"https://docs.example/a.png", "https://docs.example/b.png"};
        // The tapped URL is the second of the two, so the preview is expected at page 2 of 2.
        callback.invoke(handler, "callback-image-list", urls[1], urls);

        PreviewAlbumActivity preview = TestSupport.open(PreviewAlbumActivity.class);
        assertEquals("2/2", PictureSteps.previewPage(preview));
    }
}
