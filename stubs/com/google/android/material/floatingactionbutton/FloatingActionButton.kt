// Stand-in for Material's FloatingActionButton.
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

/**
 * No Material show/hide behavior.
 */
class FloatingActionButton(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs)
