package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Reads the app's resources through AppConfig.appContext, and binds click functions to views.
 */
public class ResourceUtils {

    public static int getColor(int resId) {
        return AppConfig.appContext.getResources().getColor(resId, null);
    }

    public static String getString(int resId) {
        return AppConfig.appContext.getString(resId);
    }

    public static CharSequence getText(int resId) {
        return AppConfig.appContext.getText(resId);
    }

    /**
     * A click on the view invokes the function with that view.
     */
    public static void setClickListener(View view, Function1<? super View, ?> onClick) {
        view.setOnClickListener(onClick::invoke);
    }
}
