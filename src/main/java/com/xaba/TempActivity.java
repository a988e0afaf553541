/*
 * Shows a rate prompt when started with type TYPE_RATE. Rate now opens a store page through
 * ShareUtils and closes the prompt; Later only closes it. launch puts the type in the intent extra
 * that onCreate checks.
 */
package com.xaba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tiptop.ai.chat.gpt.R;

import unnamed.ShareUtils;

/**
 * A short-lived screen of one type; the rate prompt (type 4) is the one there is.
 */
public class TempActivity extends AppCompatActivity {
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_RATE = 4;

    public static void launch(Activity activity, int type) {
        activity.startActivity(new Intent(activity, TempActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0. Any type other than 4 closes the screen before a layout is
        // set, so a wrong launch shows nothing.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) != TYPE_RATE) {
            finish();
            return;
        }
        setContentView(R.layout.activity_rate);
        findViewById(R.id.rateNow).setOnClickListener(v -> {
            ShareUtils.openStore(this, "com.example.aichat");
            // Finishing here means that returning from the store does not show the prompt again.
            finish();
        });
        findViewById(R.id.rateLater).setOnClickListener(v -> finish());
    }
}
