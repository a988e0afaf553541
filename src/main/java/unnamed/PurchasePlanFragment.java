/*
 * Runs a plan-purchase screen. When the view is created, setupViews wires every button to onClick,
 * chooses a default plan by region and shows the close button after a second. It also requests
 * prices through a BillingHelper callback that fills the price labels and handles purchase
 * results, and starts a tips carousel. selectedPlan is the state shared by all of these: onClick
 * rewrites it when a plan is tapped, logEvent reports it with each event, and the buy button uses
 * it to choose the billing call. The carousel keeps reposting itself on handler until
 * onDestroyView or onDestroy removes it; onDestroy also releases BillingHelper.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.adapter.PurchaseTipsPagerAdapter;
import com.tiptop.ai.chat.gpt.R;
import com.xaba.R.id;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class PurchasePlanFragment extends BaseFragment {
    /**
     * Holds the chosen product key, which this class sets only to "subs_week1", "3d_weekly" or
     * "lifetime2"; the buy button recognises only these three keys.
     */
    public String selectedPlan = "subs_week1";
    /**
     * Created on the constructing thread's looper. It drives the tips carousel until onDestroyView
     * or onDestroy removes the runnable.
     */
    public final Handler handler = new Handler();
    /**
     * Stays null until setupViews builds the carousel step.
     */
    public Runnable runnable;
    /**
     * Its getCount is the page total at which the carousel wraps back to the first page.
     */
    public PurchaseTipsPagerAdapter purchaseTipsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase2;
    }

    // 根视图尚未创建时返回 null
    private View findView(int viewId) {
        // No view is cached in a field; each lookup goes through the fragment's current root.
        View root = getView();
        return root != null ? root.findViewById(viewId) : null;
    }

    /**
     * Must run only once the root view exists, as it is from onViewCreated, because most findView
     * results here are used without a null check.
     */
    public final void setupViews() {
        // All seven clickable views share onClick, which tells them apart by comparing against
        // fresh lookups.
        findView(id.purchase_now).setOnClickListener(this::onClick);
        findView(id.purchase_close).setOnClickListener(this::onClick);
        findView(id.subs_weekly).setOnClickListener(this::onClick);
        findView(id.subs_3d_weekly).setOnClickListener(this::onClick);
        findView(id.lifetime_year1).setOnClickListener(this::onClick);
        findView(id.free_trial_tips).setOnClickListener(this::onClick);
        findView(id.purchase_manage).setOnClickListener(this::onClick);
        ((TextView) findView(id.purchase_manage)).setText(ResourceUtils.getString(R.string.iap_subs_manage_title));
        // In a trial region the 3-day plan starts selected and the terms are shown. Otherwise the
        // weekly plan starts selected, and the trial toggle, terms and 3-day option are hidden.
        if (RegionChecker.shouldShowTrial()) {
            this.selectedPlan = "3d_weekly";
            findView(id.subs_weekly).setVisibility(View.GONE);
            findView(id.privacyTermsMain).setVisibility(View.VISIBLE);
            findView(id.subs_3d_weekly).setVisibility(View.VISIBLE);
            findView(id.subs_3d_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_select);
            ((TextView) findView(id.subs_3d_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_select, 0, 0, 0);
        } else {
            selectedPlan = "subs_week1";
            findView(id.privacyTermsMain).setVisibility(View.GONE);
            findView(id.free_trial_tips).setVisibility(View.GONE);
            findView(id.subs_3d_weekly).setVisibility(View.GONE);
            findView(id.subs_weekly).setVisibility(View.VISIBLE);
            findView(id.subs_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_select);
            ((TextView) findView(id.subs_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_select, 0, 0, 0);
        }
        // 1秒后显示关闭按钮
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs a second after setup, so the check skips the change when the view is
                // gone by then.
                if (findView(id.purchase_close) != null) {
                    findView(id.purchase_close).setVisibility(View.VISIBLE);
                }
            }
        }, 1000);

        // 启动内购监听
        BillingHelper.queryPrices(getActivity(), new BillingHelper.BillingCallback() {
            @Override
            public void onPricesLoaded(Map<String, SkuPrice> iapKeyPrices) {
                // With an empty map only the error event is logged, and BillingHelper.keyPrices
                // keeps whatever it held before.
                if (iapKeyPrices.isEmpty()) {
                    // 获取不到价格
                    logEvent("Pro_Plan_Product_Error", "init");
                } else {
                    ((TextView) findView(id.subs_weekly_price))
                            .setText(getString(R.string.iap_product_fuckweekly, iapKeyPrices.get("subs_week1") != null ? iapKeyPrices.get("subs_week1").getFormattedPrice() : null));
                    ((TextView) findView(id.subs_3d_weekly_price))
                            .setText(getString(R.string.iap_product_fuckweek, iapKeyPrices.get("3d_weekly") != null ? iapKeyPrices.get("3d_weekly").getFormattedPrice() : null));
                    ((TextView) findView(id.lifetime_year1_price))
                            .setText(getString(R.string.iap_product_fuck3, iapKeyPrices.get("lifetime2") != null ? iapKeyPrices.get("lifetime2").getFormattedPrice() : null));
                    // Each label above gets the formatted price for its key, or null is formatted
                    // into the string when that key is missing. Only a non-empty map is stored
                    // here.
                    BillingHelper.keyPrices = iapKeyPrices;
                }
            }

            @Override
            public void onPurchaseResult(Boolean isSuccess, int responseCode, PurchaseResult purchaseResult) {
                // Objects.equals sends a null isSuccess down the failure path.
                if (Objects.equals(isSuccess, Boolean.TRUE)) {
                    if (purchaseResult != null) {
                        logEvent("Pro_Plan_Subscribe", purchaseResult.getProductId());
                    }
                    // record is called even when purchaseResult is null.
                    PurchaseRecorder.record(purchaseResult);
                    // A lifetime product shows the lifetime tip; any other success, including a
                    // null result, shows the free-trial tip.
                    if (purchaseResult != null && BillingHelper.isLifetime(purchaseResult.getProductId())) {
                        android.widget.Toast.makeText(getActivity(), AppContainer.getAppContext().getString(R.string.lifetime_tips), Toast.LENGTH_SHORT).show();
                    } else {
                        android.widget.Toast.makeText(getActivity(), AppContainer.getAppContext().getString(R.string.iap_free_trial_tips_title), Toast.LENGTH_SHORT).show();
                    }
                    // A successful purchase closes the host activity only while the fragment is
                    // still attached.
                    if (getActivity() != null) {
                        Activity activity = getActivity();
                        activity.finish();
                    }
                } else {
                    // The error event is logged for every failure code before it is sorted. -1000
                    // and 5 return with no toast, 2 or 3 shows the service-unavailable toast, and
                    // any other code, for example 6, shows the generic payment-failed toast.
                    logEvent("Pro_Plan_Subscribe_Error", String.valueOf(responseCode));
                    if (responseCode == -1000) return;
                    if (responseCode == 5) return;
                    if (responseCode == 2 || responseCode == 3) {
                        android.widget.Toast.makeText(getActivity(), R.string.iap_service_unavailable, Toast.LENGTH_SHORT).show();
                    } else {
                        android.widget.Toast.makeText(getActivity(), R.string.iap_pay_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The adapter is built from the parent fragment's manager.
        purchaseTipsAdapter = new PurchaseTipsPagerAdapter(getParentFragmentManager());
        ((ViewPager) findView(id.purchaseTipsViewPager)).setAdapter(purchaseTipsAdapter);

        // count is the index of the next page to show, kept in an object because the anonymous
        // runnable cannot reassign a captured local.
        final PageCounter nextPage = new PageCounter();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The index wraps once it reaches the page total. With 3 pages, indexes 0, 1 and 2
                // are shown, count then reaches 3 and resets to 0. The post-increment shows the
                // current index and moves count on for the next step.
                if (nextPage.count == purchaseTipsAdapter.getCount()) {
                    nextPage.count = 0;
                }
                ((ViewPager) findView(id.purchaseTipsViewPager)).setCurrentItem(nextPage.count++, true);
                // Reposts itself. onDestroyView and onDestroy stop the loop; a new view starts it
                // again in setupViews.
                handler.postDelayed(this, 2500);
            }
        };
        // The first step fires 2.5 seconds after setup, the same gap used between reposts.
        handler.postDelayed(runnable, 2500);
    }


    /**
     * The payload reads selectedPlan when the call is made, so events logged after a plan switch
     * carry the new plan and its cost.
     */
    public final void logEvent(String eventName, String source) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put("plan", BillingHelper.getPlan(selectedPlan));
            eventData.put("cost", BillingHelper.getPrice(selectedPlan));
            eventData.put("source", source);
            eventData.put("from", BillingHelper.origin);
            // Any exception while building or sending the payload drops that event without notice.
            Analytics.logEvent(eventName, eventData, AnalyticsChannel.DEFAULT);
        } catch (Exception ignore) {
            // do nothing
        }
    }


    /**
     * Each branch matches the view against a fresh lookup and returns. A view that matches no
     * branch reaches the IllegalStateException at the end. Nothing at all happens when
     * AdPolicy.INSTANCE.isAllowed rejects this fragment.
     */
    public final void onClick(View v) {
        if (!AdPolicy.INSTANCE.isAllowed(this)) return;
        // The toggle delegates to the plan views: performClick re-enters onClick, passes the
        // AdPolicy check again, and the plan branch sets selectedPlan, the highlights and the same
        // icon.
        if (Objects.equals(v, findView(id.free_trial_tips))) {
            logEvent("Pro_Plan_Enable_Free_Trail", "");
            if (Objects.equals(selectedPlan, "3d_weekly")) {
                // 当前是免费试用：取消免费试用
                ((ImageView) findView(id.free_trial_tips_icon)).setImageResource(R.drawable.guide_img_off);
                // 切换到买断
                findView(id.lifetime_year1).performClick();
            } else {
                // 当前是切买断会员：启用免费试用
                ((ImageView) findView(id.free_trial_tips_icon)).setImageResource(R.drawable.guide_img_on);
                findView(id.subs_3d_weekly).performClick();
            }
            return;
        }
        if (Objects.equals(v, findView(id.purchase_manage))) {
            logEvent("Pro_Plan_Manage_Subs", "");
            // The plan is left unchanged; the manage screen is opened through BillingHelper.
            BillingHelper.openManageSubscriptions(getActivity());
            return;
        } else if (Objects.equals(v, findView(id.purchase_close))) {
            logEvent("Pro_Plan_Close", "");
            // requireActivity throws if the fragment is detached at this point.
            requireActivity().finish();
            return;
        } else if (Objects.equals(v, findView(id.subs_weekly))) {
            // Unlike the other plan branches, this one does not touch the trial icon, and it is
            // the only branch that sets purchase_now's text.
            selectedPlan = "subs_week1";
            findView(id.subs_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_select);
            findView(id.subs_3d_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            findView(id.lifetime_year1).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            ((TextView) findView(id.subs_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_select, 0, 0, 0);
            ((TextView) findView(id.subs_3d_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            ((TextView) findView(id.lifetime_year1_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            logEvent("Pro_Plan_Click_Subs", selectedPlan);
            ((TextView) findView(id.purchase_now)).setText(R.string.guide_continue);
            return;
        } else if (Objects.equals(v, findView(id.subs_3d_weekly))) {
            ((ImageView) findView(id.free_trial_tips_icon)).setImageResource(R.drawable.guide_img_on);
            selectedPlan = "3d_weekly";
            findView(id.subs_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            findView(id.subs_3d_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_select);
            findView(id.lifetime_year1).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            ((TextView) findView(id.subs_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            ((TextView) findView(id.subs_3d_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_select, 0, 0, 0);
            ((TextView) findView(id.lifetime_year1_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            logEvent("Pro_Plan_Click_Subs", selectedPlan);
            return;
        } else if (Objects.equals(v, findView(id.lifetime_year1))) {
            ((ImageView) findView(id.free_trial_tips_icon)).setImageResource(R.drawable.guide_img_off);
            // The three plan branches differ only in which view gets the selected pill and icon
            // and in which key goes into selectedPlan.
            selectedPlan = "lifetime2";
            findView(id.subs_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            findView(id.subs_3d_weekly).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            findView(id.lifetime_year1).setBackgroundResource(R.drawable.bg_pill_purchase_select);
            ((TextView) findView(id.subs_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            ((TextView) findView(id.subs_3d_weekly_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            ((TextView) findView(id.lifetime_year1_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_select, 0, 0, 0);
            // The lifetime choice logs under a different event name from the two subscription
            // plans.
            logEvent("Pro_Plan_Click_Purchase", selectedPlan);
            return;
        } else if (Objects.equals(v, findView(id.purchase_now))) {
            // 继续购买动作
            logEvent("Pro_Plan_Continue", selectedPlan);
            // Only one of these three checks can match, since selectedPlan holds one key. The two
            // subscriptions go through restoreSubscription and lifetime through restoreLifetime; a
            // false return shows the error toast.
            if ("subs_week1".equals(selectedPlan)) {
                if (!BillingHelper.restoreSubscription(getActivity(), selectedPlan)) {
                    Toast.makeText(getActivity(), R.string.chat_return_error, Toast.LENGTH_SHORT).show();
                }
            }
            if ("3d_weekly".equals(selectedPlan)) {
                if (!BillingHelper.restoreSubscription(getActivity(), selectedPlan)) {
                    Toast.makeText(getActivity(), R.string.chat_return_error, Toast.LENGTH_SHORT).show();
                }
            }
            if ("lifetime2".equals(selectedPlan)) {
                if (!BillingHelper.restoreLifetime(getActivity(), selectedPlan)) {
                    Toast.makeText(getActivity(), R.string.chat_return_error, Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }
        // Reached only by a click from a view that matches none of the branches above.
        throw new IllegalStateException();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView already returns this view here, which every findView call in setupViews depends
        // on.
        setupViews();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the next carousel step would look up the pager in a root that no longer
        // exists.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Billing is released when the fragment itself is destroyed, which comes after its view is
        // gone.
        BillingHelper.release();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
