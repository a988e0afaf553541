package com.xaba

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import unnamed.ActivityComponent
import unnamed.HomeActivity

/**
 * The main screen's host: it builds HomeActivity and forwards its lifecycle, back press, menu and
 * new intents to it.
 */
class MainActivity : AppCompatActivity() {

    lateinit var screen: HomeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = HomeActivity(ActivityComponent(this))
        screen.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        screen.onResume()
    }

    override fun onPause() {
        super.onPause()
        screen.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        screen.onNewIntent(intent)
    }

    override fun onBackPressed() {
        if (!screen.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = screen.onCreateOptionsMenu(menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean = screen.onOptionsItemSelected(item)

    companion object {
        /** Starts the main screen, in a new task when the context is not an activity. */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
