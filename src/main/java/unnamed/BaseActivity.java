package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/**
 * A screen controller, not an activity: it runs inside the host activity that its component
 * carries, and the host forwards its lifecycle, back press, menu and new intents to it.
 */
public class BaseActivity {
    private final ActivityComponent component;
    private final EventLogger eventLogger = new EventLogger();

    public BaseActivity(ActivityComponent component) {
        this.component = component;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Called from onResume, so the screen shows the current purchase state.
     */
    public void updatePurchaseStatus() {
    }

    public void onResume() {
        updatePurchaseStatus();
    }

    public void onPause() {
    }

    /**
     * True when the press was handled; false leaves it to the host's default.
     */
    public boolean onBackPressed() {
        return false;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onNewIntent(Intent intent) {
    }

    public AppCompatActivity getActivity() {
        return component.getActivity();
    }

    public Context getContext() {
        return getActivity();
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    public void setContentView(int layoutRes) {
        getActivity().setContentView(layoutRes);
    }

    /**
     * The view set by setContentView, or null before it.
     */
    public View getContentView() {
        ViewGroup content = getActivity().findViewById(android.R.id.content);
        return content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    public void setTitle(CharSequence title) {
        getActivity().setTitle(title);
    }

    /**
     * The first Toolbar in the content view, or null when the layout has none.
     */
    public Toolbar getToolbar() {
        return findToolbar(getContentView());
    }

    private static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null) {
                    return toolbar;
                }
            }
        }
        return null;
    }

    public FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    public String getString(int resId) {
        return getActivity().getString(resId);
    }

    public String getFormattedString(int resId, Object... args) {
        return getActivity().getString(resId, args);
    }

    /**
     * This screen's event logger.
     */
    public EventLogger getEventLogger() {
        return eventLogger;
    }
}
