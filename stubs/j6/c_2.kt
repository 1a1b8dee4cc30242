// Stand-in for the billing service's offering screen.
package j6

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class c_2 : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "No offers available" })
    }

    object a_2 {
        fun a(activity: Activity, source: String, theme: Int) = activity.startActivity(Intent(activity, c_2::class.java))
    }
}
