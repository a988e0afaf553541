package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Bound reference to HomeFragment.onClick
public final class MathTipClick extends FunctionReferenceImpl implements Function1 {
    public MathTipClick(Object receiver) {
        super(1, receiver, HomeFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    /**
     * Casts the argument to View, so any other type throws ClassCastException. Always returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object arg) {
        handleClick((View) arg);
        return Unit.INSTANCE;
    }

    public final void handleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        HomeFragment.dispatchClick((HomeFragment) this.receiver, view);
    }
}
