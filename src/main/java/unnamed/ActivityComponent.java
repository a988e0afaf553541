package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Carries the host activity to a screen controller.
 */
public class ActivityComponent {
    private final AppCompatActivity activity;

    public ActivityComponent(AppCompatActivity activity) {
        this.activity = activity;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }
}
