// Stand-in for the rating service's configuration and preferences.
package W5

import com.zipoapps.premiumhelper.ui.rate.h_2

class b_2 {
    val values = hashMapOf<String, Any>(C to true, w to h_2.b_2.VALIDATE_INTENT)

    fun i(key: String) = values[key] as Boolean

    fun h(key: String) = values[key] as h_2.b_2

    companion object {
        const val C = "rate_us_on_exit"
        const val w = "rate_us_mode"
    }
}

class a_2 {
    val values = HashMap<String, String>()

    object a_3 {
        fun a(preferences: a_2, key: String, default: String) = preferences.values[key] ?: default
    }
}
