// Stand-in for the support service's delete-account screen.
package com.zipoapps.premiumhelper.ui.settings.delete_account

import android.app.Activity
import android.os.*

import app.imagepicker.DispatchRunnable

class PhDeleteAccountActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(mainLooper).post(DispatchRunnable(this, 8))
    }
}
