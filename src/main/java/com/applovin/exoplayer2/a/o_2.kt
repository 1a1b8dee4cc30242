/*
 * Groups three unrelated callbacks in one class that holds an integer kind and two untyped values,
 * and each callback casts those values to its own types. The listener callback picks one of two
 * static calls by kind. The activity hook forwards to the debugger detail screen. The preference
 * click handler works only when given an Activity context.
 */
package com.applovin.exoplayer2.a

import android.app.Activity
import android.content.Context

import androidx.preference.Preference

import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.c.e_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference

class o_2(val kind: Int, val first: Any?, val second: Any?) :
    com.applovin.exoplayer2.l.p_2.a_2<Any?>,
    com.applovin.impl.sdk.utils.b_2.a_2,
    Preference.b_2 {

    override fun invoke(value: Any?) {
        val listener = value as b_2?
        when (kind) {
            // Only kind 0 uses W with an am cast; any other value uses c0 with an e_2 cast.
            0 -> a_2.W(first as b_2.a_2?, second as am?, listener)
            else -> a_2.c0(first as b_2.a_2?, second as e_2?, listener)
        }
    }

    override fun onActivityCreated(activity: Activity) {
        val detailActivity = activity as MaxDebuggerAdUnitDetailActivity
        com.applovin.impl.mediation.debugger.ui.a.d_2.c(
            first as com.applovin.impl.mediation.debugger.b.a.a_2?,
            second as com.applovin.impl.sdk.o_2?,
            detailActivity,
        )
    }

    override fun d(preference: Preference): Boolean {
        val context = first as Context
        val owner = second as PremiumSupportPreference
        d_2.a()
        // With a non-Activity context the call is skipped, but the click is still reported as
        // handled by returning true.
        if (context is Activity) {
            com.zipoapps.premiumhelper.util.l_2.e(context, owner.S, owner.T)
        }
        return true
    }
}
