// Stand-in for Material's NavigationView.
package com.google.android.material.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.*
import android.widget.*

import com.rz.personal.diary.R

class NavigationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface a_2 {
        fun n(menuItem: MenuItem): Boolean
    }

    val menu: Menu = PopupMenu(context, this).menu
    var itemIconTintList: ColorStateList? = null
    private var listener: a_2? = null

    init {
        orientation = VERTICAL
        context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
            .use { MenuInflater(context).inflate(it.getResourceId(R.styleable.NavigationView_menu, 0), menu) }
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // Each menu item becomes a plain text row, unlike Material's NavigationView, which
            // also draws icons, groups and itemIconTintList.
            addView(TextView(context).apply {
                text = item.title
                setPadding(48, 32, 48, 32)
                setOnClickListener { listener?.n(item) }
            })
        }
    }

    fun setNavigationItemSelectedListener(listener: a_2?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) getChildAt(i).visibility = if (menu.getItem(i).isVisible) VISIBLE else GONE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
