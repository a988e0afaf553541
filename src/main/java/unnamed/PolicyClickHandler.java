/*
 * Wraps the fragment's onClick(View) as a one-argument Kotlin function, so a tap on the
 * privacy-policy link reaches SplashPrivacyFragment.onClick through handleClick, with the fragment
 * given to the constructor as receiver.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyClickHandler extends FunctionReferenceImpl implements Function1 {
   public PolicyClickHandler(Object receiver) {
      super(1, receiver, SplashPrivacyFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      this.invokeClick((View)arg);
      // Function1 must return an object, so Unit.INSTANCE stands for no result.
      return Unit.INSTANCE;
   }

   public final void invokeClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      SplashPrivacyFragment.handleClick((SplashPrivacyFragment)this.receiver, view);
   }
}
