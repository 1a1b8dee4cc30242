// Stand-in for the support service's contact helper.
package com.zipoapps.premiumhelper.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

object l_2 {
    fun e(activity: Activity, email: String?, vipEmail: String?) =
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}
