// Stand-in for androidx.preference's Preference.
package androidx.preference

import android.content.Context

open class Preference(val context: Context) {
    interface b_2 {
        fun d(preference: Preference): Boolean
    }

    var clickListener: b_2? = null

    /**
     * Skips androidx's enabled check and onClick.
     */
    fun performClick() = clickListener?.d(this) ?: false
}
