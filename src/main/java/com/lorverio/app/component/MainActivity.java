/*
 * Start screen with two buttons: one hands off to the courses service, and the other opens the
 * lesson index route directly.
 */
package com.lorverio.app.component;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evmetro.common.service.courses.ICoursesService;
import com.lorverio.app.component.databinding.ActivityMainBinding;
import com.lorverio.lib.core.router.RouterFactory;

public class MainActivity extends AppCompatActivity {

    ICoursesService mCoursesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any listener is set, and mCoursesService is only read later, when the
        // student button is clicked.
        RouterFactory.inject(this);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.launchStudent.setOnClickListener(view -> mCoursesService.launchCourses(this));
        binding.launchTeacher.setOnClickListener(view -> {
            RouterFactory.navigation(this, "/courses/tablet_lesson_index");
        });


    }

}
