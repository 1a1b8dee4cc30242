// Stand-in for androidx.constraintlayout's ConstraintLayout.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ConstraintLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        // Children simply stack vertically; no layout constraints are applied.
        orientation = VERTICAL
    }
}
