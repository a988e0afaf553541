package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A dialog over one layout: onCreate sets it as the content, then initViews binds it.
 */
public class BaseDialog extends Dialog {
    private final int layoutRes;

    public BaseDialog(Context context, int layoutRes, int themeRes) {
        super(context, themeRes);
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        initViews();
    }

    public void initViews() {
    }

    /**
     * Shows the dialog unless the activity is finishing.
     */
    public void showOn(Activity activity) {
        if (!activity.isFinishing()) {
            show();
        }
    }
}
