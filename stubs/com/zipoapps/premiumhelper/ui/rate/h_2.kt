// Stand-in for the rating service's rate dialog.
package com.zipoapps.premiumhelper.ui.rate

import android.app.*

import U5.v_2

class h_2(val a: W5.b_2, val b: W5.a_2) {
    enum class b_2 { VALIDATE_INTENT, ALL, NONE }

    companion object {
        fun d(activity: Activity, callback: v_2) {
            AlertDialog.Builder(activity)
                .setMessage("Do you like this app?")
                .setPositiveButton("Yes") { _, _ -> callback.a(true) }
                .setNegativeButton("No") { _, _ -> callback.a(false) }
                .show()
        }
    }
}
