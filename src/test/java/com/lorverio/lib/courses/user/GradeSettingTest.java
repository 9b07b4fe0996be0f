/*
 * Starts a student who has no grade from the main screen's student button, which leads to the
 * grade picker. The test checks the sectioned list, that confirming without a pick is refused, and
 * that a pick is saved to preferences before the student index opens.
 */
package com.lorverio.lib.courses.user;

import static com.lorverio.app.component.TestSupport.row;
import static com.lorverio.lib.courses.user.StudentSteps.waitForItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverio.app.component.ServerTest;
import com.lorverio.app.component.TestSupport;
import com.lorverio.lib.courses.CourseSteps;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A student without a grade picks one before the student index opens. */
@RunWith(RobolectricTestRunner.class)
public class GradeSettingTest extends ServerTest {

    /**
     * Reads the text of one view in a row, by position and view id.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void theGradesComeInSectionsAndAPickIsStoredBeforeTheIndexOpens() throws Exception {
        Intent intent = StudentSteps.tapStudentButton(CourseSteps.STUDENT_WITHOUT_GRADE);
        GradeSettingActivity setting = TestSupport.open(GradeSettingActivity.class, intent);
        RecyclerView grades = setting.mBinding.recyclerview;
        // The 11 items are two section titles and nine grades. The first title sits at 0 with
        // grades one to six at 1 to 6, and the second title at 7 with grades seven to nine at 8 to
        // 10.
        waitForItems(grades, 11);
        assertEquals("小学", text(grades, 0, R.id.tv_grade_title));
        assertEquals("一年级", text(grades, 1, R.id.tv_grade_name));
        assertEquals("初中", text(grades, 7, R.id.tv_grade_title));
        assertEquals("九年级", text(grades, 10, R.id.tv_grade_name));

        setting.mBinding.tvSure.performClick();
        assertEquals("请先选择年级", ShadowToast.getTextOfLatestToast());
        // A refused confirm leaves the picker open.
        assertTrue(!setting.isFinishing());

        // Position 4 is the fourth grade, which is saved as code "4" together with its name.
        row(grades, 4).findViewById(R.id.tv_grade_name).performClick();
        setting.mBinding.tvSure.performClick();
        assertEquals("4", PreferenceUtils.getPrefString(setting, "grade_selected_code", null));
        assertEquals("四年级", PreferenceUtils.getPrefString(setting, "grade_selected_name", null));
        assertEquals(UserIndexActivity.class.getName(), TestSupport.nextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }
}
