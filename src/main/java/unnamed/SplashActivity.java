package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tiptop.ai.chat.gpt.R;

/**
 * The launcher: hosts the splash guide and starts loading the app-open ads.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.splashContainer, new SplashPrivacyFragment()).commit();
        }
        AdManager.onSplashCreated(this);
    }
}
