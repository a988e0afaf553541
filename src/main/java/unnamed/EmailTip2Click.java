package unnamed;

import android.view.View;

/**
 * Bound reference to HomeFragment.onClick for btn_email_tips_2. The receiver must be a
 * HomeFragment.
 */
public final class EmailTip2Click extends FunctionReferenceBase implements UnaryFunction {
    public EmailTip2Click(Object p0) {
        super(1, p0, HomeFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        this.handleClick((View) o);
        return NoValue.INSTANCE;
    }

    public final void handleClick(View p0) {
        Checks.checkParameter(p0, "p0");
        HomeFragment.dispatchClick((HomeFragment) this.receiver, p0);
    }
}
