/*
 * Shows the settings screen with three rows. Two rows open the terms and privacy pages through
 * LinkOpener. The third hands a mail address, the feedback string and an empty string to
 * ShareUtils.sendEmail. open starts the screen from the caller's activity, in the caller's task.
 */
package com.xaba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tiptop.ai.chat.gpt.R;

import unnamed.AppConfig;
import unnamed.LinkOpener;
import unnamed.ShareUtils;

/**
 * Settings: the terms of use, the privacy policy and feedback by mail.
 */
public class SettingsActivity extends AppCompatActivity {

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The listeners capture this activity, so the links open from the current screen.
        findViewById(R.id.settingsTerms).setOnClickListener(v -> LinkOpener.INSTANCE.openTerms(this));
        findViewById(R.id.settingsPrivacy).setOnClickListener(v -> LinkOpener.INSTANCE.openPrivacyPolicy(this));
        // This call passes the application context, not this activity.
        findViewById(R.id.settingsFeedback).setOnClickListener(v ->
                ShareUtils.sendEmail(AppConfig.getAppContext(), "support@mail.example", getString(R.string.feedback), ""));
    }
}
