/*
 * Hosts two child fragments behind a bottom navigation bar and swaps them by hiding and showing
 * instead of replacing them. Both children are created once in onCreate, and TAGS, ids and
 * fragments share one index, so position i pairs a menu item with its tag and its instance. Once
 * the layout is inflated, onViewCreated wires the bar to switchFragment and opens the course tab.
 * Each switch runs one child-manager transaction that hides every other added tab, then shows or
 * first adds the chosen one.
 */
package com.lorverio.lib.courses.teacher.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.teacher.classes.TeacherClassFragment;
import com.lorverio.lib.courses.teacher.mine.TeacherMineFragment;

public class TeacherHomeFragment extends Fragment {
    /**
     * Tags and menu ids are read in parallel with fragments, so a new tab must extend all three
     * and init together.
     */
    private static final String[] TAGS = {"TeacherClassFragment", "TeacherMineFragment"};
    private static final int[] ids = {R.id.bottom_teacher_course, R.id.bottom_teacher_mine};
    private int curPosition;
    protected Fragment[] fragments = new Fragment[TAGS.length];

    public  TeacherHomeFragment(){

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        curPosition = 0;
    }

    private void init() {
        fragments[0] = TeacherClassFragment.Companion.newInstance();
        fragments[1] = TeacherMineFragment.Companion.newInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomNavigationView navigationView = view.findViewById(R.id.m_bottom_bar);
        // Passing null removes the icon tint, so the menu icons keep their own drawable colors.
        navigationView.setItemIconTintList(null);
        navigationView.setOnNavigationItemSelectedListener(item -> {
            // Returning true tells the bar to mark the tapped item as selected.
            return switchFragment(item.getItemId());
        });
        switchFragment(R.id.bottom_teacher_course);
    }

    private boolean switchFragment(int menuItemId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A menu id not found in ids leaves index at 0, which shows the course tab. For example,
        // bottom_teacher_mine gives index 1: the loop hides "TeacherClassFragment" if it is added,
        // then "TeacherMineFragment" is shown or added.
        int index = 0;
        for (int i = 0; i < ids.length; i++) {
            if (menuItemId == ids[i]) {
                index = i;
            } else {
                Fragment fragment =
                        fragmentManager.findFragmentByTag(TAGS[i]);
                if (fragment != null && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(
                TAGS[index]);
        if (fragment != null && fragment.isAdded()) {
            // Committing with state loss allowed avoids an exception after the host state is
            // saved, but the change may not survive a restore.
            transaction.show(fragment)
                    .commitAllowingStateLoss();
        }
        // A tab that was never added goes into m_content_frame under its tag, so later switches
        // find it by tag instead of adding a second copy.
        if (fragment == null) {
            transaction.add(R.id.m_content_frame, fragments[index]
                    , TAGS[index]).commitAllowingStateLoss();
        }
        return true;
    }
}
