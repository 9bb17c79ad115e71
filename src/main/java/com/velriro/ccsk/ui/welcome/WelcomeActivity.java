/*
 * Launch screen that picks between the one-time guide and the splash. A persisted first_open_app
 * flag, true by default, sends the first launch to GuideFragment and every later one to
 * WelcomeFragment. Both are placed in R.id.container of a full-screen, immersive window.
 */
package com.velriro.ccsk.ui.welcome;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.velriro.ccsk.R;
import com.velriro.ccsk.databinding.ActivityWelcomeBinding;

import cache.AppCache;

public class WelcomeActivity extends AppCompatActivity {

    public ActivityWelcomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a launch that brought an existing task forward;
        // this new instance then finishes at once so the existing screens resume, nothing below
        // runs, and binding stays null.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
        }
        if (AppCache.getInstance().getBoolean("first_open_app", true)) {
            GuideFragment guideFragment = new GuideFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, guideFragment)
                    .commitAllowingStateLoss();
            // The flag is cleared as soon as the guide is shown, so leaving mid-guide still skips
            // the guide on the next launch.
            AppCache.getInstance().put("first_open_app",false);
        }else{
            WelcomeFragment welcomeFragment = new WelcomeFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, welcomeFragment)
                    .commitAllowingStateLoss();
        }



    }
}
