/*
 * Bound reference given to btn_translate_tips_1; invoking it sends the clicked view to
 * HomeFragment.onClick.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TranslateTip1Click extends FunctionReferenceImpl implements Function1 {
    public TranslateTip1Click(Object receiver) {
        super(1, receiver, HomeFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        this.handleClick((View) o);
        return Unit.INSTANCE;
    }

    public final void handleClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null view throws in the check above, before dispatchClick reaches the fragment's
        // onClick dispatch.
        HomeFragment.dispatchClick((HomeFragment) this.receiver, view);
    }
}
