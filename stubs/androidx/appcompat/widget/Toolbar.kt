// Stand-in for appcompat's Toolbar.
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.*

import app.imagepicker.DispatchRunnable

/**
 * Extends the platform Toolbar, unlike appcompat, whose Toolbar extends ViewGroup directly.
 */
class Toolbar(context: Context, attrs: AttributeSet?) : android.widget.Toolbar(context, attrs) {
    class Expanded {
        var d: MenuItem? = null
    }

    var O: Expanded? = Expanded()

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (hasExpandedActionView()) {
            (0 until menu.size()).map(menu::getItem).find { it.actionView === child }?.let { O?.d = it }
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (O?.d?.actionView === child) O?.d = null
    }

    override fun collapseActionView() = DispatchRunnable(this, 3).run()
}
