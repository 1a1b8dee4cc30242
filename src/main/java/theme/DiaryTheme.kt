/*
 * Immutable set of a theme's id and its background, toolbar, image and accent resource ids. The id
 * is the value the database stores.
 */
package theme

class DiaryTheme(
    private val themeId: Int,
    private val backgroundResource: Int,
    private val toolbarResource: Int,
    private val imageResource: Int,
    private val accentColor: Int
) {
    fun getThemeId() = themeId
    fun getBackgroundResource() = backgroundResource
    fun getToolbarResource() = toolbarResource
    fun getImageResource() = imageResource
    fun getAccentColor() = accentColor
}
