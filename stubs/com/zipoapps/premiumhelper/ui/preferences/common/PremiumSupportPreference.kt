// Stand-in for the support service's contact preference.
package com.zipoapps.premiumhelper.ui.preferences.common

import android.content.Context

import androidx.preference.Preference

class PremiumSupportPreference(context: Context, val S: String?, val T: String?) : Preference(context)
