/*
 * Keeps a fixed list of three themes, each a set of resource ids, and finds the current one from
 * the theme preference.
 */
package manager

import android.content.Context

import com.rz.personal.diary.R

import preferences.PreferenceHelper

import theme.DiaryTheme

class ThemeManager(private val context: Context) {
    /**
     * The preference is stored as a string and defaults to "0"; "1" gives the second theme.
     */
    fun getCurrentTheme() =
        getTheme(PreferenceHelper(context).preferences.getString("theme", "0")!!.toInt())

    /**
     * The id is a list index, so each theme's id must equal its position; an id outside 0 to 2
     * throws IndexOutOfBoundsException.
     */
    fun getTheme(themeId: Int) = THEMES[themeId]

    companion object {
        val THEMES = listOf(
            DiaryTheme(0, R.drawable.sky_background, R.drawable.sky_toolbar, R.drawable.sky_image, R.color.sky_accent),
            DiaryTheme(1, R.drawable.forest_background, R.drawable.forest_toolbar, R.drawable.forest_image, R.color.forest_accent),
            DiaryTheme(2, R.drawable.sunset_background, R.drawable.sunset_toolbar, R.drawable.sunset_image, R.color.sunset_accent)
        )
    }
}
