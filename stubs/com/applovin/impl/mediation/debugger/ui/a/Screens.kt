// Stand-in for the ad SDK's debugger screens.
package com.applovin.impl.mediation.debugger.ui.a

import com.applovin.impl.mediation.debugger.b.a.a_2
import com.applovin.impl.sdk.o_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity

class c_2 {
    var clicked: List<Any?>? = null

    companion object {
        fun a(screen: c_2?, sdk: o_2?, adUnit: a_2?, position: com.applovin.impl.mediation.debugger.ui.d.a_2,
              cell: com.applovin.impl.mediation.debugger.ui.d.c_2) {
            screen!!.clicked = listOf(sdk, adUnit, position, cell)
        }
    }
}

object d_2 {
    fun c(adUnit: a_2?, sdk: o_2?, activity: MaxDebuggerAdUnitDetailActivity) {
        activity.adUnit = adUnit
        activity.sdk = sdk
    }
}
