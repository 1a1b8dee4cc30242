/*
 * Writes a throwable to logcat at error level, with its stack trace.
 */
package logging

import android.util.Log

object ErrorLog {
    fun report(e: Throwable) {
        Log.e("ErrorLog", e.toString(), e)
    }
}
