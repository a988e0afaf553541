/*
 * Sets up the main screen: a three-page ViewPager tied to an optional bottom navigation bar and an
 * optional navigation drawer, plus share, settings and purchase buttons. It also routes back
 * presses through the drawer, the first page and an ad-backed exit dialog before letting the
 * activity close. onCreate inflates the layout chosen from ActivityState when the instance was
 * built, subscribes to the event bus, wires the views and then calls the ad, analytics and
 * purchase helpers. Page changes from swipes, tab taps and back presses all reach the ViewPager
 * listener, which checks the matching bottom-bar item and tells each fragment whether it is
 * hidden. ActivityState flags are read again in several methods and must agree with the inflated
 * layout, because views are looked up by id on each use.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.anythink.nativead.api.ATNativeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.purchase.PurchaseActivity
import com.st.LSCActivity
import com.tiptop.ai.chat.gpt.R
import com.xaba.R.id as XabaId
import com.xaba.SettingsActivity
import com.xaba.TempActivity
import com.xaba.main.MainFragmentPager

/**
 * The activity is its own bottom-navigation listener, but onCreate registers it with the bar only
 * when ActivityState.isEnabled is true.
 */
class HomeActivity(component: ActivityComponent) : BaseActivity(component), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Evaluated once, when the instance is constructed, so a later change to
     * ActivityState.isResumed does not swap the layout. onBackPressed reads the flag again, so the
     * two reads must agree for its drawer lookup to find anything.
     */
    private val layoutRes: Int = if (ActivityState.isResumed) R.layout.activity_j_main else R.layout.layout_j_main_content

    /**
     * Never reassigned here, so the drawer is wired whenever the layout contains one.
     */
    private var drawerEnabled = true

    /**
     * Holds the last page number received through the event bus and changes only when a different
     * value arrives.
     */
    private var lastValue = 99882

    /**
     * Premium takes precedence over an active membership, and when neither holds the label keeps
     * its current text. A null from the safe call cannot be cast to a non-null TextView, so a
     * missing content view or label throws here.
     */
    override fun updatePurchaseStatus() {
        super.updatePurchaseStatus()
        val isPremium = ChatQuotaManager.isPremiumUser()

        if (isPremium) {
            (this.getContentView()?.findViewById<View>(XabaId.homePurchaseText) as TextView).setText(R.string.iap_user_inapp)
        } else if (ChatQuotaManager.isMembershipActive()) {
            (this.getContentView()?.findViewById<View>(XabaId.homePurchaseText) as TextView).setText(R.string.iap_user_subs)
        }

        // Runs on every status update whatever the purchase state, recording the screen under the
        // "home" tag before the quota manager is told the screen started.
        PurchaseRecorder.onShown(this.getActivity(), "home")
        ChatQuotaManager.onChatActivityStart(this.getActivity())
    }

    private fun handleIntent(intent: Intent?) {
    }

    private fun handleBusEvent(event: BusEvent) {

        // Dispatches on the numeric event code, and codes other than the two below are ignored.
        when (event.code)
        {
            12089301 -> {
                // The payload must be a non-null Number: !! throws on null and the cast throws on
                // any other type. A Double payload of 2.7 becomes 2 through toInt.
                val page = (event.payload()!! as Number).toInt()
                if (this.lastValue != page) {
                    this.lastValue = page
                }
            }

            12089303 -> {
                this.onSessionReset()
            }
        }

    }

    private fun onSessionReset() {}

    /**
     * Returns true when the press is consumed. When the ad policy disallows, the press is
     * swallowed with nothing done. Otherwise the checks run in order (close an open drawer, go
     * back to page 0, show the exit dialog) and the first one that applies ends the method.
     */
    override fun onBackPressed(): Boolean {

        if (!AdPolicy.isAllowed(this)) {
            return true
        }

        // Handle drawer back
        if (ActivityState.isResumed) {
            val drawer = this.getActivity().findViewById<DrawerLayout?>(XabaId.mainDrawerLayout)
            if (drawer != null && drawer.isDrawerOpen(this.getActivity().findViewById<NavigationView>(XabaId.mainNaviView))) {
                this.getActivity().findViewById<DrawerLayout>(XabaId.mainDrawerLayout).closeDrawer(this.getActivity().findViewById<NavigationView>(XabaId.mainNaviView))
                return true
            }
        }

        // Handle tab navigation back
        if (ActivityState.isEnabled) {
            // From page 2, one back press jumps straight to page 0 with a smooth scroll rather
            // than stepping back one page.
            val currentPage = this.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).currentItem
            if (currentPage != 0) {
                this.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).setCurrentItem(0,true)
                return true
            }
        }

        // Show exit dialog
        if (!PurchaseState.isPurchased() && AdManager.isExitAdEnabled()) {
            this.showExitDialog()
            this.getActivity().findViewById<FrameLayout>(XabaId.homeContentAdContainer).visibility = View.GONE
            return true
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById below, since each one searches the activity's
        // current content.
        this.setContentView(this.layoutRes)
        this.setTitle("")
        ActivityState.currentActivity = this@HomeActivity.getActivity()

        // event bus
        EventBus.subscribe(this, AppConfig.getInstance().getEvents(), {
            this.handleBusEvent(it)
        })

        // The drawer is optional, so layouts without mainDrawerLayout skip all drawer setup. The
        // toggle links the drawer to the toolbar's navigation button.
        if ((this.getActivity().findViewById<DrawerLayout?>(XabaId.mainDrawerLayout) != null)) {
            if (drawerEnabled) {
                val drawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(this.getActivity(), this.getActivity().findViewById<DrawerLayout>(XabaId.mainDrawerLayout), this.getToolbar(), R.string.app_name, R.string.app_name)
                // Clearing the tint list lets the drawer icons keep their own colors.
                this.getActivity().findViewById<NavigationView>(XabaId.mainNaviView).itemIconTintList = null
                this.getActivity().findViewById<DrawerLayout>(XabaId.mainDrawerLayout).setStatusBarBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary))
                this.getActivity().findViewById<DrawerLayout>(XabaId.mainDrawerLayout).addDrawerListener(drawerToggle)
                // Drawer item taps reuse onOptionsItemSelected, so the drawer and the options menu
                // share one handler, and that handler also closes the drawer.
                this.getActivity().findViewById<NavigationView>(XabaId.mainNaviView).setNavigationItemSelectedListener(NavigationView.OnNavigationItemSelectedListener {
                    this.onOptionsItemSelected(it)
                })
                // Brings the toggle icon in line with the drawer's current open or closed state.
                drawerToggle.syncState()
            }
        }

        // The bottom bar is shown and listened to only when ActivityState.isEnabled is true;
        // otherwise it keeps its layout visibility and tab taps are not routed.
        if (ActivityState.isEnabled) {
            this.getActivity().findViewById<BottomNavigationView>(XabaId.bottomNavigation).visibility = View.VISIBLE
            this.getActivity().findViewById<BottomNavigationView>(XabaId.bottomNavigation).setOnNavigationItemSelectedListener(this)
        }

        // view pager
        val viewPager = this.getActivity().findViewById<ViewPager>(XabaId.mainViewPager)
        val pagerAdapter = MainFragmentPager(this.getFragmentManager())
        // A limit of count + 1 keeps every page alive; with the three pages the listener expects,
        // the limit is 4, so no fragment is destroyed while swiping.
        this.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).offscreenPageLimit = pagerAdapter.count + 1
        viewPager.adapter = pagerAdapter

        // pager listener
        this.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            // The bottom-bar item at the same index is checked, so the bar's item order must match
            // the pager's page order. Each fragment first gets onHiddenChanged(position != its
            // index), and the when block then sends the same values again. For position 1, page 0
            // gets true, page 1 gets false and page 2 gets true.
            override fun onPageSelected(position: Int)
            {
                // Switch to current selected tab
                if (ActivityState.isEnabled) {

                    this@HomeActivity.getActivity().findViewById<BottomNavigationView>(XabaId.bottomNavigation).menu.getItem(position).isChecked = true
                    (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(0).onHiddenChanged(position != 0)
                    (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(1).onHiddenChanged(position != 1)
                    (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(2).onHiddenChanged(position != 2)

                    // Overwrites, with the selected page, the value onCreate copied from
                    // createdCount.
                    ActivityState.startedCount = position
                    when (position) {
                        0 -> {
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(0).onHiddenChanged(false)
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(1).onHiddenChanged(true)
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(2).onHiddenChanged(true)
                        }
                        1 -> {
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(0).onHiddenChanged(true)
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(1).onHiddenChanged(false)
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(2).onHiddenChanged(true)
                            // Only pages 1 and 2 log a tab event on selection; page 0 logs nothing
                            // here.
                            Analytics.logEvent(this@HomeActivity.getActivity(), "Tab_More", "", Analytics.DEFAULT)
                        }
                        2 -> {
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(0).onHiddenChanged(true)
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(1).onHiddenChanged(true)
                            (this@HomeActivity.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).adapter as MainFragmentPager).getItem(2).onHiddenChanged(false)
                            Analytics.logEvent(this@HomeActivity.getActivity(), "Tab_History", "", Analytics.DEFAULT)
                        }
                    }
                }
            }
        })

        // share app
        this.getActivity().findViewById<ImageView>(XabaId.homeShare).setOnClickListener { v ->
            Analytics.logEvent(this.getActivity(), "Share_App", "home", Analytics.DEFAULT)
            // The share title resource is formatted with the store listing link as its argument.
            ShareUtils.shareText(this.getActivity(), getFormattedString(R.string.share_title, "https://play.google.com/store/apps/details?id=com.example.aichat"))
        }

        // start settings
        this.getActivity().findViewById<ImageView>(XabaId.homeSettings).setOnClickListener { v ->
            SettingsActivity.open(this.getActivity())
        }

        // start purchase
        this.getActivity().findViewById<LinearLayout>(XabaId.homePurchase).setOnClickListener { v ->
            PurchaseActivity.start(this.getActivity(), "home")
        }

        // Ad preloading, the open event, app init, purchase preparation and quota registration all
        // run after every view is wired.
        AdManager.preloadHomeAd(this.getActivity());

        Analytics.logEvent(this.getContext(), "APP_Open", "", Analytics.DEFAULT)

        AppInit.initialize(this.getActivity())

        PurchaseRecorder.prepare(this.getActivity())

        // The launching intent goes through the same handler that onNewIntent uses for later
        // intents.
        this.handleIntent(this.getIntent());

        ChatQuotaManager.registerQuotaHandler(this.getActivity())

        // Runs once per creation, copying createdCount into startedCount.
        ActivityState.startedCount = ActivityState.createdCount
    }

    /**
     * Closes the drawer first if there is one, then acts on the item; a null item or an unknown id
     * does nothing more. Always returns true, so every item counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        val drawer = this.getActivity().findViewById<DrawerLayout?>(XabaId.mainDrawerLayout)
        drawer?.closeDrawer(Gravity.START)

        when (item?.itemId) {

            R.id.action_upgrade -> {
                Analytics.logEvent(this.getActivity(), "click_update", "", Analytics.DEFAULT)
                ShareUtils.openStore(AppConfig.getAppContext(), "com.example.aichat")
            }

            R.id.action_rate -> {
                Analytics.logEvent(this.getActivity(), "click_rate", "", Analytics.DEFAULT)
                TempActivity.launch(this.getActivity(), TempActivity.TYPE_RATE)
            }

            R.id.action_feedback -> {
                Analytics.logEvent(this.getActivity(), "click_feedback", "", Analytics.DEFAULT)
                ShareUtils.sendEmail(AppConfig.getAppContext(), "support@mail.example", getString(R.string.feedback), "")
            }

            R.id.action_settings-> {
                SettingsActivity.open(this.getActivity())
            }

            R.id.action_shortcut -> {
                Analytics.logEvent(this.getActivity(), "click_shortcut", "", Analytics.DEFAULT)
                LSCActivity.requestShortcut()
            }

            R.id.action_bigfile -> {
                Analytics.logEvent(this.getActivity(), "click_bigfile_menu", "", Analytics.DEFAULT)
            }
        }

        return true
    }

    /**
     * Maps the three tab ids to pages 0, 1 and 2. For any other id, the -1 sentinel skips both the
     * generic tab_click event and the page change. Returning true lets the bar show the tapped
     * item as selected, and onPageSelected then checks it again through the pager.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var selectedPage = -1
        when (item.itemId) {
            R.id.menuTabMain -> {
                TabAnalytics.logTabClick(this.getEventLogger(), "tab_main_hm")
                selectedPage = 0
            }

            R.id.menuTabCompose -> {
                TabAnalytics.logTabClick(this.getEventLogger(), "tab_main_compose")
                selectedPage = 1
            }

            R.id.menuTabHistory -> {
                TabAnalytics.logTabClick(this.getEventLogger(), "tab_main_history")
                selectedPage = 2
            }
        }
        if (selectedPage >= 0) {
            this.getEventLogger().logSimpleEvent("tab_click")
            this.getActivity().findViewById<ViewPager>(XabaId.mainViewPager).setCurrentItem(selectedPage,true)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns true without inflating anything, so the options menu stays empty and its actions are
     * reached through the drawer, which calls onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.handleIntent(intent)
    }

    /**
     * Builds a full-width dialog pinned to the bottom that is also its own click listener. If the
     * native ad cannot be shown, the dialog is dismissed and the activity finishes at once, so the
     * user exits without seeing the dialog.
     */
    private fun showExitDialog() {
        val dialog = object : BaseDialog(this.getActivity(), R.layout.dialog_c_quit, R.style.CustomDialogTheme), View.OnClickListener {
            override fun initViews() {
                super.initViews()

                // add button listener
                ResourceUtils.setClickListener(this.findViewById<View>(R.id.positiveButton)) { this.onClick(it) }
                ResourceUtils.setClickListener(this.findViewById<View>(R.id.negativeButton)) { this.onClick(it) }

                // stretch to screen width, pinned to the bottom
                var window = this.window
                // The window can be null; in that case the dialog keeps its default size and
                // position.
                if (window != null) {
                    val windowLayoutParams = window.attributes
                    val screenSize = Point()
                    val screenWidth: Int
                    val windowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // The width comes from the display size, so a display 1080 pixels wide gives a
                    // dialog 1080 pixels wide.
                    windowManager.defaultDisplay.getSize(screenSize)
                    screenWidth = screenSize.x
                    windowLayoutParams.width = screenWidth
                    windowLayoutParams.gravity = Gravity.BOTTOM
                    window.attributes = windowLayoutParams
                }

                // start native ad
                val isShown = AdManager.showNativeAd(this@HomeActivity.getActivity(), 29,null,this.findViewById<ATNativeView>(XabaId.exitATNativeView),this.findViewById<View>(XabaId.exitSelfrenderView))
                if (!isShown) {
                    this.dismiss()
                    this@HomeActivity.getActivity().finish()
                } else {
                    this.findViewById<FrameLayout>(XabaId.exitContentAdContainer).visibility = View.VISIBLE
                }
            }

            override fun dismiss() {
                super.dismiss()
                // The home ad container, hidden while this dialog is up, shows again.
                this@HomeActivity.getActivity().findViewById<FrameLayout>(XabaId.homeContentAdContainer).visibility = View.VISIBLE
            }

            // Confirming logs the event, dismisses the dialog and finishes the activity.
            // Cancelling only dismisses it, which restores the home ad container. The !! throws if
            // a null view is passed in.
            override fun onClick(view: View?) {
                when (view!!.id) {
                    R.id.positiveButton -> {
                        Analytics.logEvent(this@HomeActivity.getActivity(), "click_exitDialog", "home", Analytics.DEFAULT)
                        this.dismiss()
                        this@HomeActivity.getActivity().finish()
                    }
                    R.id.negativeButton -> this.dismiss()
                }
            }
        }
        dialog.showOn(this.getActivity())
    }

}
