// Stand-in for the support service's settings screen.
package com.zipoapps.premiumhelper.ui.settings

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import java.io.Serializable

class a_2(vararg val values: Any?) {
    fun a() = Bundle().apply { values.forEachIndexed { i, value -> putSerializable("$i", value as Serializable?) } }
}

class PHSettingsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras!!
        setContentView(TextView(this).apply { text = "${extras.getString("0")}\n${extras.getString("1")}" })
    }
}
