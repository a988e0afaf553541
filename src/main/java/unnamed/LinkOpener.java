package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tiptop.ai.chat.gpt.R;

/**
 * Opens the terms of use and the privacy policy (their URLs are string resources) in a browser.
 */
public final class LinkOpener {
    public static final LinkOpener INSTANCE = new LinkOpener();

    public void openTerms(Activity activity) {
        open(activity, activity.getString(R.string.terms_url));
    }

    public void openPrivacyPolicy(Activity activity) {
        open(activity, activity.getString(R.string.privacy_url));
    }

    private static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
