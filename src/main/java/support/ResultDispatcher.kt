/*
 * Handles a camera result. On RESULT_OK it adds the bitmap loaded from picker.photoUri to
 * picker.items and runs DispatchRunnable(picker, 0); any other result does nothing. It also reads
 * the SDK extension version for the R release.
 */
package support

import android.app.*
import android.os.Build
import android.os.ext.SdkExtensions

import app.imagepicker.*

import callbacks.ValueConsumer

class ResultDispatcher(val picker: ImagePicker, val kind: Int) : ValueConsumer<Instrumentation.ActivityResult> {
    override fun accept(value: Instrumentation.ActivityResult) {
        if (value.resultCode != Activity.RESULT_OK) return
        picker.loadBitmap(picker.photoUri!!)?.let(picker.items::add)
        DispatchRunnable(picker, 0).run()
    }
}

object SdkExtensionCheck {
    fun extensionVersion() = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
}
