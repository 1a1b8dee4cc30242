/*
 * Mutable diary entry: id 0 means not yet saved, and category indexes the category labels.
 */
package model

import android.graphics.Bitmap

import theme.DiaryTheme

class DiaryEntry(
    var id: Int = 0,
    var category: Int = 0,
    var title: String = "",
    var description: String = "",
    var date: String = "",
    var time: String = "",
    var theme: DiaryTheme,
    val images: ArrayList<Bitmap> = ArrayList()
) {
    companion object {
        const val DATE_FORMAT = "dd/MM/yyyy"
    }
}
