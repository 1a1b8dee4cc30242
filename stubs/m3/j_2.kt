// Stand-in for the push service's intent processor.
package m3

import android.content.*

class j_2(private val context: Context) {
    fun c(intent: Intent) = context.sendBroadcast(intent.setPackage(context.packageName))
}
