package unnamed;

import android.view.View;

/**
 * Click adapter for the privacy policy link. Like TermsClickHandler, it routes through handleClick
 * to the fragment's onClick.
 */
public final class PolicyClickHandler extends FunctionReferenceBase implements UnaryFunction {
   public PolicyClickHandler(Object receiver) {
      super(1, receiver, SplashPrivacyFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
   }

   @Override
   public Object invoke(Object arg) {
      this.invokeClick((View)arg);
      return VoidResult.INSTANCE;
   }

   public final void invokeClick(View p0) {
      NullChecks.checkParameter(p0, "p0");
      SplashPrivacyFragment.handleClick((SplashPrivacyFragment)this.receiver, p0);
   }
}
