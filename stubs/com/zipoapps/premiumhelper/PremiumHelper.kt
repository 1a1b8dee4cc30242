// Stand-in for the rating, ads and billing service: no ads, unpaid.
package com.zipoapps.premiumhelper

import android.app.Activity

import com.zipoapps.premiumhelper.ui.rate.h_2

class e_2 private constructor() {
    val o = h_2(W5.b_2(), W5.a_2())
    val z = Interstitials()
    val h = Billing()
    var ignoreNextAppStart = false

    fun g() {
        ignoreNextAppStart = true
    }

    class Interstitials {
        fun i(activity: Activity) {}
    }

    class Billing {
        var paid = false

        fun j() = paid
    }

    object a_2 {
        private val instance = e_2()

        fun a() = instance
    }
}

object d_2 {
    fun a() = e_2.a_2.a().g()
}
