// Stand-in for the rating service's rate-dialog callback.
package U5

import android.app.Activity

import com.zipoapps.premiumhelper.e_2

class v_2(val activity: Activity, val helper: e_2) {
    fun a(liked: Boolean) {
        helper.o.b.values["rate_intent"] = if (liked) "positive" else "negative"
    }
}
