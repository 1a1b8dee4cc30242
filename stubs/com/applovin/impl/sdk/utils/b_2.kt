// Stand-in for the ad SDK's activity callback.
package com.applovin.impl.sdk.utils

import android.app.Activity

class b_2 {
    interface a_2 {
        fun onActivityCreated(activity: Activity)
    }
}
