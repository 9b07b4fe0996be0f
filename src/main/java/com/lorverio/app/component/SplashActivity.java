/*
 * Shows a splash screen for two seconds and then closes itself. It routes to the lesson index if
 * the user service reports a login, and to the login screen otherwise. The Back key is swallowed
 * during the wait, and the pending route is dropped if the activity is destroyed first.
 */
package com.lorverio.app.component;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.evmetro.common.service.user.UserInfoService;
import com.lorverio.lib.core.router.RouterFactory;

public class SplashActivity extends AppCompatActivity {

    UserInfoService mUserService;
    private final Handler mHandler = new Handler();
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouterFactory.inject(this);

        runnable = () -> {
            if (mUserService.isLogin()) {
                RouterFactory.navigation(this, "/courses/tablet_lesson_index");
            } else {
                RouterFactory.navigation(this, "/account/login_activity");
            }
            // Finishing after navigating takes the splash off the back stack.
            finish();
        };

        mHandler.postDelayed(runnable, 2000);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnable);
    }


}
