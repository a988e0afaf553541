/*
 * Runs a three-page animated intro with terms and privacy links, then sends the user to a purchase
 * screen or the main screen. onViewCreated sets the link texts, attaches three handlers that all
 * funnel into onClick, and half a second later slides page one in. Each start tap sets
 * stepPending, slides the current page out and posts a delayed static step (showGuideTwo,
 * showGuideThree, finishGuide). That step swaps the visible page, animates it in, advances
 * guideStep and clears stepPending. These main-thread callbacks share guideStep and stepPending
 * with the tap handler, and most re-check that the view or activity still exists.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.purchase.PurchaseActivity;
import com.tiptop.ai.chat.gpt.R;
import com.xaba.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPrivacyFragment extends BaseContent {

   /**
    * Only permission results carrying this request code go on to continueFromPrivacy; results with
    * any other code are passed to super and then dropped.
    */
   public final int permissionRequestCode = 4555;
   /**
    * Page on screen: 0 for the first, 1 for the second, 2 or more for the third. It is raised only
    * by showGuideTwo and showGuideThree, after their page has been swapped in, so onClick picks
    * the slide-out for the page that is really showing.
    */
   public int guideStep = 0;
   /**
    * True from a start tap until its delayed step runs. Start taps in between are ignored.
    */
   public boolean stepPending = false;
   /**
    * Counts onResume calls. The first is the normal opening of the screen, so only the second and
    * later ones trigger exitToMain.
    */
   public int resumeCount = 0;

   /**
    * Delay in ms before page one slides in after view creation, and before page two slides in
    * after its page swap.
    */
   public final long shortDelay = 500L;
   /**
    * Per-slide time in ms for pages one and two. An AnimatorSet's setDuration applies to every
    * child, so sequential slides add up: four slides take 4 × 250 = 1000 ms.
    */
   public final long slideDuration = 250L;
   /**
    * Per-slide time in ms for page three, used both on the way in and on the way out.
    */
   public final long longDuration = 350L;

   // ---------------- Layout ----------------

   @Override
   public int getLayoutId() {
      // Every id looked up in this class must exist in this layout; the null checks after
      // findViewById throw when one is missing.
      return R.layout.fragment_j_splash_privacy;
   }

   // ---------------- Lifecycle ----------------

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      ((TextView)view.findViewById(R.id.splashPrivacy2)).setText(ResourceUtils.getText(R.string.terms_privacy_eula));
      // Each of the three handlers holds this fragment and forwards the tapped view to onClick,
      // which tells the two links and the start button apart by id.
      TextView splashPrivacy2 = view.findViewById(R.id.splashPrivacy2);
      Intrinsics.checkNotNullExpressionValue(splashPrivacy2, "splashPrivacy2");
      ResourceUtils.setClickListener(splashPrivacy2, new TermsClickHandler(this));

      ((TextView)view.findViewById(R.id.splashPrivacy4)).setText(ResourceUtils.getText(R.string.terms_privacy_policy));
      TextView splashPrivacy4 = view.findViewById(R.id.splashPrivacy4);
      Intrinsics.checkNotNullExpressionValue(splashPrivacy4, "splashPrivacy4");
      ResourceUtils.setClickListener(splashPrivacy4, new PolicyClickHandler(this));

      TextView startButton = view.findViewById(R.id.startButton);
      Intrinsics.checkNotNullExpressionValue(startButton, "startButton");
      ResourceUtils.setClickListener(startButton, new StartClickHandler(this));

      // Posted on the main looper so the first slide-in starts 500 ms after the view exists.
      // startGuideOne re-checks the activity because the screen may already be closing by then.
      new Handler(Looper.getMainLooper())
              .postDelayed(() -> {
                 startGuideOne(this);
              }
                      , this.shortDelay);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // super still sees results with foreign codes; only the matching code moves the flow on.
      if (requestCode != this.permissionRequestCode) {
         return;
      }
      this.continueFromPrivacy();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Incremented before the check: the first resume gives 1 and the screen stays, the second
      // gives 2 and the screen is left.
      this.resumeCount++;
      // From the second resume on, this screen is left for the main screen
      if (this.resumeCount >= 2) {
         if (!PurchaseState.isPurchased() && AdConfig.isPurchaseEnabled()) {
            this.exitToMain();
            return;
         }
         this.exitToMain();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      // Both flags are reset whenever this fragment is destroyed, however the screen was left.
      AdFlags.active = false;
      AdFlags.pending = false;
   }

   // Opens the purchase screen when it is offered, otherwise the main screen
   public final void continueFromPrivacy() {
      // The purchase screen opens only when PurchaseState.isPurchased() is false and
      // AdConfig.isPurchaseEnabled() is true; every other combination goes straight to exitToMain.
      if (!PurchaseState.isPurchased() && AdConfig.isPurchaseEnabled()) {
         PurchaseActivity.Companion launcher = PurchaseActivity.Companion;
         FragmentActivity context = this.getActivity();
         // Intrinsics.checkNotNull throws if the fragment is detached, so this branch needs an
         // attached activity; finishGuide checks for one before it calls here.
         Intrinsics.checkNotNull(context);
         // The host activity is not finished on this branch, unlike in exitToMain.
         launcher.start(context, "terms");
      }
      else {
         this.exitToMain();
      }
   }

   public final void exitToMain() {
      // Started with the application context rather than the host activity, so this call does not
      // depend on the fragment still being attached.
      MainActivity.Companion.start(AppContainer.getAppContext());
      // The host is finished only while attached; a detached fragment just launches the main
      // screen.
      if (this.getActivity() != null) {
         Activity activity = this.getActivity();
         Intrinsics.checkNotNull(activity);
         activity.finish();
      }
   }

   public final void onClick(View view) {
      // Dispatches on the tapped view's id. Ids other than the three below do nothing.
      switch(view.getId()) {
         case R.id.splashPrivacy2:
            // Both links open through LinkOpener with the host activity, which must be attached or
            // checkNotNull throws.
            LinkOpener linkOpener = LinkOpener.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            linkOpener.openTerms(activity);
            break;
         case R.id.splashPrivacy4:
            LinkOpener linkOpener2 = LinkOpener.INSTANCE;
            FragmentActivity activity2 = this.getActivity();
            Intrinsics.checkNotNull(activity2);
            linkOpener2.openPrivacyPolicy(activity2);
            break;
         case R.id.startButton:
            // A tap while a delayed step is still scheduled is dropped, so rapid taps cannot skip
            // a page or schedule the same step twice.
            if (this.stepPending) {
               break;
            }
            // Cleared only by showGuideTwo and showGuideThree. finishGuide leaves it set, so after
            // the last page every further start tap is ignored.
            this.stepPending = true;
            if (this.guideStep == 0) {
               this.animateGuideOneOut();
               SplashPrivacyFragment splashFragment = this;
               // Waits 4 × 250 + 100 = 1100 ms: the 1000 ms sequential slide-out of page one's
               // four views, plus 100 ms, before page two is swapped in.
               new Handler(Looper.getMainLooper())
                       .postDelayed(
                               new Runnable() {
                                  public final void run() {
                                     showGuideTwo(splashFragment);
                                  }
                               }
                               , this.slideDuration * 4 + 100);
            } else if (this.guideStep == 1) {
               this.animateGuideTwoOut();
               SplashPrivacyFragment splashFragment = this;
               // Page two has three views, so 3 × 250 + 100 = 850 ms covers its 750 ms sequential
               // slide-out before page three is shown.
               new Handler(Looper.getMainLooper())
                       .postDelayed(
                               new Runnable() {
                                  public final void run() {
                                     showGuideThree(splashFragment);
                                  }
                               }
                               , slideDuration * 3 + 100);
            } else {
               // Any guideStep of 2 or more lands here. Page three's views leave together in a
               // single 350 ms run, and 350 + 150 gives the 500 ms wait before finishGuide.
               this.animateGuideThreeOut();
               SplashPrivacyFragment splashFragment = this;
               new Handler(Looper.getMainLooper())
                       .postDelayed(
                               new Runnable() {
                                  public final void run() {
                                     finishGuide(splashFragment);
                                  }
                          },
                               this.longDuration + 150);
            }
      }

   }

   /**
    * Runs from the delayed post in onViewCreated. It animates only while an activity is attached
    * and not finishing; otherwise page one is never shown.
    */
   public static final void startGuideOne(SplashPrivacyFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      if (fragment.getActivity() != null) {
         Activity activity = fragment.getActivity();
         Intrinsics.checkNotNull(activity);
         if (!activity.isFinishing()) {
            fragment.animateGuideOneIn();
         }
      }
   }

   public final void animateGuideOneIn() {
      // Page-one views start 1000 px right of their rest position (the fourth 800 px) and slide to
      // 0. TRANSLATION_X is an offset in pixels from the laid-out position.
      PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      PropertyValuesHolder rightX2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      PropertyValuesHolder rightX3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      PropertyValuesHolder rightX4 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{800.0F, 0.0F});
      Animator anim1 = ObjectAnimator.ofPropertyValuesHolder((FrameLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide1_textview1) : null), new PropertyValuesHolder[]{rightX1});
      Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide1_textview1, rightX1)");
      Animator anim2 = ObjectAnimator.ofPropertyValuesHolder((FrameLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide1_textview2) : null), new PropertyValuesHolder[]{rightX2});
      Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide1_textview2, rightX2)");
      Animator anim3 = ObjectAnimator.ofPropertyValuesHolder((FrameLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide1_textview3) : null), new PropertyValuesHolder[]{rightX3});
      Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide1_textview3, rightX3)");
      Animator anim4 = ObjectAnimator.ofPropertyValuesHolder((FrameLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide1_textview4) : null), new PropertyValuesHolder[]{rightX4});
      Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide1_textview4, rightX4)");
      // Each listener makes its own view VISIBLE the moment its slide starts, so the views appear
      // one at a time at their offscreen start. It does this only while the activity is alive and
      // the view still exists.
      anim1.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((FrameLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview1) : null) != null) {
                     ((FrameLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview1)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         // The end, cancel and repeat callbacks only check their argument; nothing happens at
         // those points in any listener of this class.
         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      // Same reveal-on-start pattern for the second view; the third and fourth listeners repeat it
      // for their own ids.
      anim2.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((FrameLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview2) : null) != null) {
                     ((FrameLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview2)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      anim3.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((FrameLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview3) : null) != null) {
                     ((FrameLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview3)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      anim4.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((FrameLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview4) : null) != null) {
                     ((FrameLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide1_textview4)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      // playSequentially starts each slide only after the previous one ends, and each gets 250 ms,
      // so page one is fully in 1000 ms after it starts.
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playSequentially(new Animator[]{anim1, anim2, anim3, anim4});
      animatorSet.setDuration(this.slideDuration);
      animatorSet.start();
   }

   // ---------------- Second screen ----------------

   public final void animateGuideTwoIn() {
      // All three page-two views enter from 1000 px to the right.
      PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      PropertyValuesHolder rightX2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      PropertyValuesHolder rightX3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      Animator anim1 = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide2_textview1) : null), new PropertyValuesHolder[]{rightX1});
      Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide2_textview1, rightX1)");
      Animator anim2 = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide2_textview2) : null), new PropertyValuesHolder[]{rightX2});
      Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide2_textview2, rightX2)");
      Animator anim3 = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide2_textview3) : null), new PropertyValuesHolder[]{rightX3});
      Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide2_textview3, rightX3)");
      // Reveals the first page-two view as its slide begins; the next two listeners do the same
      // for their ids, with the same activity and view checks.
      anim1.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((LinearLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide2_textview1) : null) != null) {
                     ((LinearLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide2_textview1)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      anim2.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((LinearLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide2_textview2) : null) != null) {
                     ((LinearLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide2_textview2)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      anim3.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((LinearLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide2_textview3) : null) != null) {
                     ((LinearLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide2_textview3)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      // Three sequential 250 ms slides, so page two is fully in 750 ms after startGuideTwo runs.
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playSequentially(new Animator[]{anim1, anim2, anim3});
      animatorSet.setDuration(this.slideDuration);
      animatorSet.start();
   }

   // ---------------- Third screen ----------------

   public final void animateGuideThreeIn() {
      // Page three alternates sides: views one and three enter from 1000 px to the left, views two
      // and four from 1000 px to the right.
      PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{-1000.0F, 0.0F});
      PropertyValuesHolder rightX2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      PropertyValuesHolder rightX3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{-1000.0F, 0.0F});
      PropertyValuesHolder rightX4 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{1000.0F, 0.0F});
      Animator anim1 = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide3_textview1) : null), new PropertyValuesHolder[]{rightX1});
      Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide3_textview1, rightX1)");
      Animator anim2 = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide3_textview2) : null), new PropertyValuesHolder[]{rightX2});
      Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide3_textview2, rightX2)");
      Animator anim3 = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide3_textview3) : null), new PropertyValuesHolder[]{rightX3});
      Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide3_textview3, rightX3)");
      Animator anim4 = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)(this.getView() != null ? this.getView().findViewById(R.id.guide3_textview4) : null), new PropertyValuesHolder[]{rightX4});
      Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide3_textview4, rightX4)");
      // Reveal-on-start listener as on the other pages; it checks the activity, its finishing
      // state and the view before changing visibility.
      anim1.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((LinearLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview1) : null) != null) {
                     ((LinearLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview1)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      anim2.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((LinearLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview2) : null) != null) {
                     ((LinearLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview2)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      anim3.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((LinearLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview3) : null) != null) {
                     ((LinearLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview3)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      anim4.addListener((new Animator.AnimatorListener() {
         public void onAnimationStart(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            if (SplashPrivacyFragment.this.getActivity() != null) {
               Activity activity = SplashPrivacyFragment.this.getActivity();
               Intrinsics.checkNotNull(activity);
               if (!activity.isFinishing()) {
                  if ((LinearLayout)(SplashPrivacyFragment.this.getView() != null ? SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview4) : null) != null) {
                     ((LinearLayout)SplashPrivacyFragment.this.getView().findViewById(R.id.guide3_textview4)).setVisibility(View.VISIBLE);
                  }
               }
            }

         }

         public void onAnimationEnd(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationCancel(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }

         public void onAnimationRepeat(Animator animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
         }
      }));
      // Four sequential slides of 350 ms each, 1400 ms in all, starting right after showGuideThree
      // swaps the page in.
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playSequentially(new Animator[]{anim1, anim2, anim3, anim4});
      animatorSet.setDuration(this.longDuration);
      animatorSet.start();
   }

   // ---------------- Outro animations ----------------

   public final void animateGuideOneOut() {
      // One holder, from 0 to -1200 px, drives all four page-one views to the left. No listener
      // hides them; the page container is hidden later by showGuideTwo.
      PropertyValuesHolder leftX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0F, -1200.0F});
      // Needs the fragment's view. This runs only from a start tap, while that view is on screen.
      Animator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview1), new PropertyValuesHolder[]{leftX1});
      Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide1_textview1, leftX1)");
      Animator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview2), new PropertyValuesHolder[]{leftX1});
      Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide1_textview2, leftX1)");
      Animator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview3), new PropertyValuesHolder[]{leftX1});
      Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide1_textview3, leftX1)");
      Animator anim4 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview4), new PropertyValuesHolder[]{leftX1});
      Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide1_textview4, leftX1)");
      AnimatorSet animatorSet = new AnimatorSet();
      // Sequential at 250 ms each, 1000 ms in total, which the 1100 ms delay in onClick waits out.
      animatorSet.playSequentially(new Animator[]{anim1, anim2, anim3, anim4});
      animatorSet.setDuration(this.slideDuration);
      animatorSet.start();
   }

   public final void animateGuideTwoOut() {
      // Page two's three views slide 1200 px left, one after another.
      PropertyValuesHolder leftX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0F, -1200.0F});
      Animator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview1), new PropertyValuesHolder[]{leftX1});
      Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide2_textview1, leftX1)");
      Animator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview2), new PropertyValuesHolder[]{leftX1});
      Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide2_textview2, leftX1)");
      Animator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview3), new PropertyValuesHolder[]{leftX1});
      Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide2_textview3, leftX1)");
      AnimatorSet animatorSet = new AnimatorSet();
      // 750 ms in total, covered by the 850 ms delay before showGuideThree.
      animatorSet.playSequentially(new Animator[]{anim1, anim2, anim3});
      animatorSet.setDuration(this.slideDuration);
      animatorSet.start();
   }

   public final void animateGuideThreeOut() {
      // Each page-three view leaves toward the side opposite the one it entered from: views one
      // and three move 1200 px right, views two and four 1200 px left.
      PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0F, 1200.0F});
      PropertyValuesHolder rightX2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0F, -1200.0F});
      PropertyValuesHolder rightX3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0F, 1200.0F});
      PropertyValuesHolder rightX4 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{0.0F, -1200.0F});
      Animator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview1), new PropertyValuesHolder[]{rightX1});
      Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide3_textview1, rightX1)");
      Animator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview2), new PropertyValuesHolder[]{rightX2});
      Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide3_textview2, rightX2)");
      Animator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview3), new PropertyValuesHolder[]{rightX3});
      Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide3_textview3, rightX3)");
      Animator anim4 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview4), new PropertyValuesHolder[]{rightX4});
      Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide3_textview4, rightX4)");
      AnimatorSet animatorSet = new AnimatorSet();
      // playTogether runs all four at once, so page three is gone after a single 350 ms run,
      // inside the 500 ms before finishGuide.
      animatorSet.playTogether(new Animator[]{anim1, anim2, anim3, anim4});
      animatorSet.setDuration(this.longDuration);
      animatorSet.start();
   }

   /**
    * Entry point that the three click handler classes call with their bound fragment; it only
    * forwards to onClick.
    */
   public static final void handleClick(SplashPrivacyFragment fragment, View view) {
      fragment.onClick(view);
   }

   /**
    * Runs 1100 ms after the start tap on page one. If the view is gone it returns before clearing
    * stepPending, so later start taps stay ignored.
    */
   public static final void showGuideTwo(SplashPrivacyFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // The screen may have been left before this step; there is then no page to show.
      if (fragment.getView() == null) {
         return;
      }
      ((LinearLayout)fragment.getView().findViewById(R.id.guide_g1)).setVisibility(View.GONE);
      ((LinearLayout)fragment.getView().findViewById(R.id.guide_g2)).setVisibility(View.VISIBLE);
      ((LinearLayout)fragment.getView().findViewById(R.id.guide_g3)).setVisibility(View.GONE);
      // Page two's slide-in waits another 500 ms after the swap, while page three animates at
      // once.
      new Handler(Looper.getMainLooper())
              .postDelayed(new Runnable() {
                 public final void run() {
                     startGuideTwo(fragment);
                 }
              }, fragment.shortDelay);
      // guideStep goes from 0 to 1, and stepPending is cleared at once, before the delayed
      // slide-in has run.
      fragment.guideStep++;
      fragment.stepPending = false;
   }

   /**
    * Only checks that a view exists before animating page two in.
    */
   public static final void startGuideTwo(SplashPrivacyFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      if (fragment.getView() != null) {
         fragment.animateGuideTwoIn();
      }
   }

   /**
    * Runs 850 ms after the start tap on page two; as in showGuideTwo, a missing view ends it with
    * stepPending still set.
    */
   public static final void showGuideThree(SplashPrivacyFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      if (fragment.getView() == null) {
         return;
      }
      ((LinearLayout)fragment.getView().findViewById(R.id.guide_g1)).setVisibility(View.GONE);
      ((LinearLayout)fragment.getView().findViewById(R.id.guide_g2)).setVisibility(View.GONE);
      ((LinearLayout)fragment.getView().findViewById(R.id.guide_g3)).setVisibility(View.VISIBLE);
      // guideStep becomes 2 after this, so the next start tap takes the last branch in onClick.
      fragment.animateGuideThreeIn();
      fragment.guideStep++;
      fragment.stepPending = false;
      ((TextView)fragment.getView().findViewById(R.id.startButton)).setText(R.string.guide_continue);
   }

   /**
    * Runs 500 ms after the last start tap. The tracker is told the guide finished even when the
    * fragment is already detached.
    */
   public static final void finishGuide(SplashPrivacyFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      AppTracker tracker = AppTracker.INSTANCE;
      tracker.onGuideFinished();
      // A screen left within the 500 ms has no activity to route from.
      if (fragment.getActivity() != null) {
         fragment.continueFromPrivacy();
      }
   }
}
