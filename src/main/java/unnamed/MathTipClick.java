package unnamed;

import android.view.View;

// Bound reference to HomeFragment.onClick
public final class MathTipClick extends FunctionReferenceBase implements UnaryFunction {
    public MathTipClick(Object receiver) {
        super(1, receiver, HomeFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    /**
     * Casts the argument to View, so any other type throws ClassCastException. Always returns
     * NoValue.INSTANCE.
     */
    @Override
    public Object invoke(Object arg) {
        handleClick((View) arg);
        return NoValue.INSTANCE;
    }

    public final void handleClick(View p0) {
        Checks.checkParameter(p0, "p0");
        HomeFragment.dispatchClick((HomeFragment) this.receiver, p0);
    }
}
