/*
 * Drives a home screen that opens chat starts or a purchase screen and keeps a native ad slot in
 * step with ad state. bindClickListeners gives each of twelve views its own bound reference
 * object, and all of them land in onClick, which finds the tapped view by comparing it with fresh
 * lookups. refreshAds decides whether the ad container shows; it runs on start, after a delayed
 * post on resume, and after an 800 ms post when the fragment is unhidden. When no cached native ad
 * is ready it posts showNativeAd 600 ms later, through a static helper that skips a destroyed
 * view.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.anythink.nativead.api.ATNativeView;
import com.purchase.PurchaseActivity;
import com.tiptop.ai.chat.gpt.R;
import com.xaba.R.id;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseContent {
    /**
     * Holds the hidden state from the previous onHiddenChanged call, so a refresh is posted only
     * on a change from hidden to shown.
     */
    public boolean wasHidden = true;

    // Entry point used by the click reference classes.
    public static final void dispatchClick(final HomeFragment fragment, final View view) {
        // Called by each bound reference with its receiver, so every tracked view ends up in the
        // same onClick dispatch.
        fragment.onClick(view);
    }

    /**
     * Runnable target of the 800 ms post in onHiddenChanged; it runs the full refreshAds guard
     * chain, so a fragment whose view is gone by then changes nothing.
     */
    public static final void refreshAdsOnShow(final HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.refreshAds();
    }

    /**
     * Runnable target of the post in onResume; delayTime is only null-checked here, because its
     * value was already used as the post delay.
     */
    public static final void refreshAdsAfterDelay(final DelayTime delayTime, final HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(delayTime, "delayTime");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.refreshAds();
    }

    /**
     * Runnable target of the 600 ms post in refreshAds, used when AdManager has no native ad
     * ready.
     */
    public static final void showNativeAdAfterDelay(final HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The view may be gone by then; there is then no container to show the ad in.
        if (fragment.getView() != null) {
            fragment.showNativeAd();
        }
    }

    @Override
    public int getLayoutId() {
        // Every ID looked up in this class must exist in this layout, because the looked-up views
        // are cast and dereferenced without null checks.
        return R.layout.fragment_j_home;
    }

    public final void showNativeAd() {
        // With native ads switched off the container is collapsed and the loader is never called.
        if (!AdHelper.isNativeAdEnabled()) {
            final View view = this.getView();
            ((FrameLayout) (view != null ? view.findViewById(id.homeContentAdContainer) : null)).setVisibility(View.GONE);
        } else {
            final FragmentActivity activity = this.getActivity();
            // A new listener is made on every call; it does nothing beyond null checks, so the
            // loader's result alone decides visibility.
            final HomeAdListener listener = new HomeAdListener();
            final View view2 = this.getView();
            final ATNativeView nativeView = (ATNativeView) (view2 != null ? view2.findViewById(id.homeATNativeView) : null);
            final View view3 = this.getView();
            // NativeAdLoader.show reports whether it could put an ad into the ATNativeView and
            // self-render view; false collapses the container, true makes it visible.
            if (!NativeAdLoader.show(activity, listener, nativeView, view3 != null ? view3.findViewById(id.homeSelfrenderView) : null)) {
                final View view4 = this.getView();
                ((FrameLayout) (view4 != null ? view4.findViewById(id.homeContentAdContainer) : null)).setVisibility(View.GONE);
            } else {
                final View view5 = this.getView();
                ((FrameLayout) (view5 != null ? view5.findViewById(id.homeContentAdContainer) : null)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run only once the view exists, as onViewCreated does. Each view gets its own bound
     * reference, but every one calls onClick, so a new target also needs a branch there or its
     * clicks throw.
     */
    public final void bindClickListeners() {
        final View view = this.getView();
        final ConstraintLayout askLayout = (ConstraintLayout) (view != null ? view.findViewById(id.ask_start_layout) : null);
        // checkNotNullExpressionValue throws NullPointerException naming the ID when the layout
        // lacks that view; the same holds for each lookup below.
        Intrinsics.checkNotNullExpressionValue(askLayout, "ask_start_layout");
        ViewHelper.setClickListener(askLayout, new AskLayoutClick(this));

        // 2. btn_ask_start
        final View view2 = this.getView();
        final AppCompatTextView askButton = (AppCompatTextView) (view2 != null ? view2.findViewById(id.btn_ask_start) : null);
        Intrinsics.checkNotNullExpressionValue(askButton, "btn_ask_start");
        ViewHelper.setClickListener(askButton, new AskButtonClick(this));

        // 3. btn_writing_tips_1
        final View view3 = this.getView();
        final AppCompatTextView writingTip1 = (AppCompatTextView) (view3 != null ? view3.findViewById(id.btn_writing_tips_1) : null);
        Intrinsics.checkNotNullExpressionValue(writingTip1, "btn_writing_tips_1");
        ViewHelper.setClickListener(writingTip1, new WritingTip1Click(this));

        // 4. btn_writing_tips_3
        final View view4 = this.getView();
        final AppCompatTextView writingTip3 = (AppCompatTextView) (view4 != null ? view4.findViewById(id.btn_writing_tips_3) : null);
        Intrinsics.checkNotNullExpressionValue(writingTip3, "btn_writing_tips_3");
        ViewHelper.setClickListener(writingTip3, new WritingTip3Click(this));

        // 5. btn_translate_tips_1
        final View view5 = this.getView();
        final AppCompatTextView translateTip1 = (AppCompatTextView) (view5 != null ? view5.findViewById(id.btn_translate_tips_1) : null);
        Intrinsics.checkNotNullExpressionValue(translateTip1, "btn_translate_tips_1");
        ViewHelper.setClickListener(translateTip1, new TranslateTip1Click(this));

        // 6. btn_email_tips_1
        final View view6 = this.getView();
        final AppCompatTextView emailTip1 = (AppCompatTextView) (view6 != null ? view6.findViewById(id.btn_email_tips_1) : null);
        Intrinsics.checkNotNullExpressionValue(emailTip1, "btn_email_tips_1");
        ViewHelper.setClickListener(emailTip1, new EmailTip1Click(this));

        // 7. btn_email_tips_2
        final View view7 = this.getView();
        final AppCompatTextView emailTip2 = (AppCompatTextView) (view7 != null ? view7.findViewById(id.btn_email_tips_2) : null);
        Intrinsics.checkNotNullExpressionValue(emailTip2, "btn_email_tips_2");
        ViewHelper.setClickListener(emailTip2, new EmailTip2Click(this));

        // 8. btn_recipe_tips_2
        final View view8 = this.getView();
        final AppCompatTextView recipeTip2 = (AppCompatTextView) (view8 != null ? view8.findViewById(id.btn_recipe_tips_2) : null);
        Intrinsics.checkNotNullExpressionValue(recipeTip2, "btn_recipe_tips_2");
        ViewHelper.setClickListener(recipeTip2, new RecipeTip2Click(this));

        // 9. btn_recipe_tips_3
        final View view9 = this.getView();
        final AppCompatTextView recipeTip3 = (AppCompatTextView) (view9 != null ? view9.findViewById(id.btn_recipe_tips_3) : null);
        Intrinsics.checkNotNullExpressionValue(recipeTip3, "btn_recipe_tips_3");
        ViewHelper.setClickListener(recipeTip3, new RecipeTip3Click(this));

        // 10. btn_math_tips_1
        final View view10 = this.getView();
        final AppCompatTextView mathTip1 = (AppCompatTextView) (view10 != null ? view10.findViewById(id.btn_math_tips_1) : null);
        Intrinsics.checkNotNullExpressionValue(mathTip1, "btn_math_tips_1");
        ViewHelper.setClickListener(mathTip1, new MathTipClick(this));

        // 11. aiBottomEntry
        final View view11 = this.getView();
        final FrameLayout bottomEntry = (FrameLayout) (view11 != null ? view11.findViewById(id.aiBottomEntry) : null);
        Intrinsics.checkNotNullExpressionValue(bottomEntry, "aiBottomEntry");
        ViewHelper.setClickListener(bottomEntry, new BottomEntryClick(this));

        // 12. homePurchaseBar
        final View view12 = this.getView();
        final FrameLayout purchaseBar = (FrameLayout) (view12 != null ? view12.findViewById(id.homePurchaseBar) : null);
        Intrinsics.checkNotNullExpressionValue(purchaseBar, "homePurchaseBar");

        ViewHelper.setClickListener(purchaseBar, new PurchaseBarClick(this));
    }

    /**
     * The guards run in this order: no activity or view, finishing activity, or a busy loader
     * means no change. A hide-ads config collapses the container. An ad already showing leaves
     * everything as it is.
     */
    public final void refreshAds() {
        // Also runs from posted runnables, so the fragment may already be detached or its view
        // destroyed; then nothing changes.
        if (this.getActivity() == null || this.getView() == null) {
            return;
        }
        final Activity activity = this.getActivity();
        // The null test above already passed, so this check only satisfies the Kotlin nullability
        // contract.
        Intrinsics.checkNotNull(activity);
        if (activity.isFinishing()) {
            return;
        }
        // A load already in progress leaves the slot untouched until a later refresh.
        if (NativeAdLoader.isBusy) {
            return;
        }
        // This check comes before the showingFullScreenAd check, so the config collapses the
        // container even while an ad is marked as showing.
        if (AdConfig.isAdsDisabled()) {
            // Collapsing here means neither a cached-ad show nor a delayed load is attempted while
            // ads are disabled.
            final View view = this.getView();
            ((FrameLayout) (view != null ? view.findViewById(id.homeContentAdContainer) : null)).setVisibility(View.GONE);
            return;
        }
        if (AdFlags.showingFullScreenAd) {
            return;
        }
        {
            // Makes the container visible and hides its ATNativeView child before either branch
            // below runs.
            final View view2 = this.getView();
            ((FrameLayout) (view2 != null ? view2.findViewById(id.homeContentAdContainer) : null)).setVisibility(View.VISIBLE);
            final View view3 = this.getView();
            ((ATNativeView) (view3 != null ? view3.findViewById(id.homeATNativeView) : null)).setVisibility(View.GONE);
            // A native ad already cached by AdManager is shown at once; otherwise showNativeAd is
            // tried 600 ms later.
            if (AdManager.isNativeReady()) {
                AdManager.showCachedAd();
            } else {
                final HomeFragment fragment = this;
                // This post is never cancelled; showNativeAdAfterDelay skips a destroyed view.
                new Handler(Looper.getMainLooper()).postDelayed(() -> showNativeAdAfterDelay(fragment), 600);
            }
        }
    }

    /**
     * Gate first: if AdPolicy rejects this fragment the click is dropped. Otherwise the view is
     * compared in turn with each tracked view, looked up again for every test, and the first match
     * chooses the action; a view matching none throws IllegalStateException.
     */
    public final void onClick(final View view) {
        if (!AdPolicy.INSTANCE.isAllowed(this)) {
            return;
        }
        final View view2 = this.getView();
        if (Intrinsics.areEqual(view, (FrameLayout)(view2 != null ? view2.findViewById(id.homePurchaseBar) : null))) {
            // Setting this flag before launching makes the next onResume hide the
            // homePurchaseBarTips image.
            ActivityState.isLaunched = true;
            final PurchaseActivity.Companion launcher = PurchaseActivity.Companion;
            final FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            // homeBar is the source label passed to the purchase screen; the activity must still
            // be attached or checkNotNull throws.
            launcher.start(activity, "homeBar");
        } else {
            final View view3 = this.getView();
            if (Intrinsics.areEqual(view, (FrameLayout)(view3 != null ? view3.findViewById(id.aiBottomEntry) : null))) {
                final FragmentActivity activity2 = this.getActivity();
                Intrinsics.checkNotNull(activity2);
                // The bottom entry passes resource 0 and an empty string, with homeBottom as the
                // last argument.
                ChatQuotaManager.showSystemMessage(activity2, 0, "", "homeBottom");
            } else {
                final View view4 = this.getView();
                // Starts true for btn_ask_start; otherwise the second lookup decides whether the
                // view is ask_start_layout. Either one leads to the homeTop call below.
                boolean isAskStart = true;
                if (!Intrinsics.areEqual(view, (AppCompatTextView)(view4 != null ? view4.findViewById(id.btn_ask_start) : null))) {
                    final View view5 = this.getView();
                    isAskStart = Intrinsics.areEqual(view, (ConstraintLayout)(view5 != null ? view5.findViewById(id.ask_start_layout) : null));
                }
                if (isAskStart) {
                    final FragmentActivity activity3 = this.getActivity();
                    Intrinsics.checkNotNull(activity3);
                    // Same empty start as the bottom entry, differing only in the homeTop
                    // argument.
                    ChatQuotaManager.showSystemMessage(activity3, 0, "", "homeTop");
                } else {
                    final View view6 = this.getView();
                    if (Intrinsics.areEqual(view, (AppCompatTextView)(view6 != null ? view6.findViewById(id.btn_writing_tips_1) : null))) {
                        final FragmentActivity activity4 = this.getActivity();
                        Intrinsics.checkNotNull(activity4);
                        // Tip buttons pass a tip string resource, a category and a fixed text as
                        // the last argument, where the plain starts above pass 0, an empty string
                        // and a source label.
                        ChatQuotaManager.showSystemMessage(activity4, R.string.chat_tips_writing_1, "writing",
                                "Write a poem about flowers and love");
                    } else {
                        final View view7 = this.getView();
                        if (Intrinsics.areEqual(view, (AppCompatTextView)(view7 != null ? view7.findViewById(id.btn_writing_tips_3) : null))) {
                            final FragmentActivity activity5 = this.getActivity();
                            Intrinsics.checkNotNull(activity5);
                            ChatQuotaManager.showSystemMessage(activity5, R.string.chat_tips_writing_3, "writing",
                                    "Write a love song when you are 18");
                        } else {
                            final View view8 = this.getView();
                            if (Intrinsics.areEqual(view, (AppCompatTextView)(view8 != null ? view8.findViewById(id.btn_translate_tips_1) : null))) {
                                final FragmentActivity activity6 = this.getActivity();
                                Intrinsics.checkNotNull(activity6);
                                ChatQuotaManager.showSystemMessage(activity6, R.string.chat_tips_translation_1, "translate",
                                        "translate the fllowing text to spanish language");
                            } else {
                                final View view9 = this.getView();
                                if (Intrinsics.areEqual(view, (AppCompatTextView)(view9 != null ? view9.findViewById(id.btn_email_tips_1) : null))) {
                                    final FragmentActivity activity7 = this.getActivity();
                                    Intrinsics.checkNotNull(activity7);
                                    ChatQuotaManager.showSystemMessage(activity7, R.string.chat_tips_email_1, "email",
                                            "write a letter of criticism");
                                } else {
                                    final View view10 = this.getView();
                                    if (Intrinsics.areEqual(view, (AppCompatTextView)(view10 != null ? view10.findViewById(id.btn_email_tips_2) : null))) {
                                        final FragmentActivity activity8 = this.getActivity();
                                        Intrinsics.checkNotNull(activity8);
                                        ChatQuotaManager.showSystemMessage(activity8, R.string.chat_tips_email_2, "email",
                                                "write a response for you boss");
                                    } else {
                                        final View view11 = this.getView();
                                        if (Intrinsics.areEqual(view, (AppCompatTextView)(view11 != null ? view11.findViewById(id.btn_recipe_tips_2) : null))) {
                                            final FragmentActivity activity9 = this.getActivity();
                                            Intrinsics.checkNotNull(activity9);
                                            ChatQuotaManager.showSystemMessage(activity9, R.string.chat_tips_recipe_2, "recipe",
                                                    "the practice of spaghetti bolognese");
                                        } else {
                                            final View view12 = this.getView();
                                            if (Intrinsics.areEqual(view, (AppCompatTextView)(view12 != null ? view12.findViewById(id.btn_recipe_tips_3) : null))) {
                                                final FragmentActivity activity10 = this.getActivity();
                                                Intrinsics.checkNotNull(activity10);
                                                ChatQuotaManager.showSystemMessage(activity10, R.string.chat_tips_recipe_3, "recipe",
                                                        "how to bake pizza");
                                            } else {
                                                final View view13 = this.getView();
                                                if (Intrinsics.areEqual(view, (AppCompatTextView)(view13 != null ? view13.findViewById(id.btn_math_tips_1) : null))) {
                                                    final FragmentActivity activity11 = this.getActivity();
                                                    Intrinsics.checkNotNull(activity11);
                                                    ChatQuotaManager.showSystemMessage(activity11, R.string.chat_tips_math_1, "math",
                                                            "solve this math problem");
                                                } else {
                                                    // Reached only for a view that none of the twelve
                                                    // lookups equals, such as a listener added in
                                                    // bindClickListeners without a branch here.
                                                    throw new IllegalStateException();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Example: hidden true then false posts one refresh 800 ms later; false then false posts
        // nothing, because wasHidden is already false.
        if (!hidden && this.wasHidden) {
            final HomeFragment fragment = this;
            // The post keeps this fragment referenced until it runs; refreshAds returns early if
            // the view or activity is gone by then.
            new Handler(Looper.getMainLooper()).postDelayed(() -> refreshAdsOnShow(fragment), 800);
        }

        // Recorded after the test so the next call compares against this call's state.
        this.wasHidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        View view;
        super.onResume();
        // Premium or active membership collapses the purchase bar; nothing in this class shows it
        // again.
        if (ChatQuotaManager.isPremiumUser() || ChatQuotaManager.isMembershipActive()) {
            view = this.getView();
            ((FrameLayout) (view != null ? view.findViewById(id.homePurchaseBar) : null)).setVisibility(View.GONE);
        }
        // The flag is set by a tap on the purchase bar in onClick, so the tip image is hidden on
        // each resume after that tap.
        if (ActivityState.isLaunched) {
            view = this.getView();
            ((ImageView) (view != null ? view.findViewById(id.homePurchaseBarTips) : null)).setVisibility(View.GONE);
        }

        // Example: with a full-screen ad showing, the refresh waits 1200 ms, otherwise 600 ms; the
        // value is read once when the post is made.
        final DelayTime delayTime = new DelayTime();
        delayTime.value = 600;
        if (AdFlags.showingFullScreenAd) {
            delayTime.value = 1200;
        }

        final HomeFragment fragment = this;
        // The lambda captures this fragment and delayTime, and the post is not cancelled on pause
        // or destroy.
        new Handler(Looper.getMainLooper()).postDelayed(() -> refreshAdsAfterDelay(delayTime, fragment), delayTime.value);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes at once; onResume then posts a second, delayed refresh, and each run passes
        // through the same guards.
        refreshAds();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listeners are bound after super, so getView already returns this view for every lookup.
        bindClickListeners();
    }
}
