/*
 * Shows the purchase plan as this activity's whole content. start records where the user came from
 * in BillingHelper, then launches the screen.
 */
package com.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.BillingHelper
import unnamed.PurchasePlanFragment

/**
 * The purchase screen: hosts PurchasePlanFragment.
 */
class PurchaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Runs only on a first create: after a recreation the fragment manager restores the
            // PurchasePlanFragment, and replacing it again would swap the restored fragment for a
            // new one.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PurchasePlanFragment()).commit()
        }
    }

    companion object {
        /**
         * Opens the purchase screen; from names the caller (BillingHelper.origin, for analytics).
         */
        fun start(context: Context, from: String) {
            // origin is a shared static, set before the launch; each later start overwrites it.
            BillingHelper.origin = from
            val intent = Intent(context, PurchaseActivity::class.java)
            // A context that is not an activity, such as the application, can start an activity
            // only in a new task; from an activity the screen joins the caller's task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
