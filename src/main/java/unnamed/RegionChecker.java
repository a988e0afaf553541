package unnamed;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import com.tiptop.ai.chat.gpt.R;

import java.util.Arrays;

/**
 * Whether the purchase screen offers the free trial: the device's country is one of the trial
 * regions, a setting (the string array purchase_trial_regions).
 */
public class RegionChecker {
    public static boolean shouldShowTrial() {
        Resources resources = AppConfig.appContext.getResources();
        String country = ConfigurationCompat.getLocales(resources.getConfiguration()).get(0).getCountry();
        return Arrays.asList(resources.getStringArray(R.array.purchase_trial_regions)).contains(country);
    }
}
