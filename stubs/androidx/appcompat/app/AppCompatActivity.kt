// Stand-in for appcompat's AppCompatActivity, ActionBar and drawer toggle.
package androidx.appcompat.app

import android.content.Context
import android.view.*

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

open class AppCompatActivity : ComponentActivity() {
    /**
     * Unlike AppCompat, which wraps the toolbar in its own action bar, this stub hands it straight
     * to the platform's setActionBar.
     */
    fun setSupportActionBar(toolbar: android.widget.Toolbar?) = setActionBar(toolbar)

    val supportActionBar get() = actionBar?.let(::ActionBar)
}

class ActionBar(private val bar: android.app.ActionBar) {
    fun o(enabled: Boolean) = bar.setDisplayHomeAsUpEnabled(enabled)
    fun u(enabled: Boolean) = bar.setHomeButtonEnabled(enabled)
    fun q() = bar.setDisplayShowHomeEnabled(true)
    fun p() = bar.setDisplayShowTitleEnabled(true)
    fun r() = bar.setDisplayUseLogoEnabled(false)
}

class c_2(context: Context, private val drawer: DrawerLayout?, private val toolbar: Toolbar?) : DrawerLayout.DrawerListener {
    val a = Indicator()

    init {
        toolbar?.setNavigationOnClickListener { g() }
    }

    inner class Indicator {
        fun d() {
            toolbar?.setNavigationIcon(if (DrawerLayout.n(drawer!!.e(Gravity.START))) android.R.drawable.ic_menu_close_clear_cancel
            else android.R.drawable.ic_menu_sort_by_size)
        }
    }

    fun f() = a.d()

    fun g() {
        val start = drawer!!.e(Gravity.START) ?: return
        drawer.setOpen(start, !DrawerLayout.n(start))
    }

    override fun onDrawerOpened(drawer: View) = f()

    override fun onDrawerClosed(drawer: View) = f()
}
