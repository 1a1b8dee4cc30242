// Stand-in for androidx.activity's ComponentActivity.
package androidx.activity

import android.app.Activity

import app.imagepicker.DispatchRunnable

open class ComponentActivity : Activity() {
    /**
     * Unlike androidx, back presses skip the OnBackPressedDispatcher.
     */
    override fun onBackPressed() = DispatchRunnable(this, 2).run()

    private fun activityBackPressed() = super.onBackPressed()

    companion object {
        fun `access$onBackPressed$s1027565324`(activity: ComponentActivity) = activity.activityBackPressed()
    }
}
