/*
 * For each picked URI, adds the bitmap from picker.loadBitmap to picker.items, skipping nulls, and
 * then runs DispatchRunnable(picker, 0).
 */
package handlers

import android.net.Uri

import app.imagepicker.*

import callbacks.ValueConsumer

class CallbackDispatcher(val picker: ImagePicker, val kind: Int) : ValueConsumer<List<Uri>> {
    override fun accept(value: List<Uri>) {
        value.forEach { uri -> picker.loadBitmap(uri)?.let(picker.items::add) }
        DispatchRunnable(picker, 0).run()
    }
}
