/*
 * Gives access to the default shared preferences for the given context.
 */
package preferences

import android.content.*
import android.preference.PreferenceManager

class PreferenceHelper(context: Context) {
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
