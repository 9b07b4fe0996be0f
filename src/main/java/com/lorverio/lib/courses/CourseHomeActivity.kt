/*
 * Hosts the teacher course home. onCreate sets the layout and makes the status bar transparent. On
 * first creation only, it adds TeacherHomeFragment into the container under a fixed tag.
 */
package com.lorverio.lib.courses

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorverio.lib.courses.teacher.home.TeacherHomeFragment

/**
 *  教师课程主页
 */
class CourseHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_courses_main)
        //状态栏颜色设置透明
        val window = this.window
        window.statusBarColor = Color.TRANSPARENT
        // A recreated activity gets its fragment back from the fragment manager, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            loadTeacherHomeFragment()
        }
    }

    private fun loadTeacherHomeFragment(){
        val fragment = TeacherHomeFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.courses_frament_container, fragment, "teacherHomeFragment")
        transaction.commit()
    }


}
