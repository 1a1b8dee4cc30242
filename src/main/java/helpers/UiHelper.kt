/*
 * Shortcuts for a short toast from a string resource and for starting an activity by its class.
 */
package helpers

import android.content.*
import android.widget.Toast

object UiHelper {
    fun showMessage(context: Context, message: Int) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun openActivity(context: Context, activity: Class<*>) =
        context.startActivity(Intent(context, activity))
}
