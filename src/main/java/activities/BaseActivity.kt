/*
 * Routes activity results to typed callbacks. Each registerForActivityResult call creates a
 * Launcher, and its request code is its index in the launchers list. launch starts the contract's
 * intent with that code. onActivityResult finds the launcher by that code and hands the parsed
 * result to its callback. Launchers must be registered before a result for them arrives.
 */
package activities

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import callbacks.ValueConsumer

import contracts.ResultContract

open class BaseActivity : AppCompatActivity() {
    private val launchers = ArrayList<Launcher<*, *>>()

    /**
     * The request code is the list size before the add, so the first launcher gets 0 and the
     * second gets 1.
     */
    fun <I, O> registerForActivityResult(contract: ResultContract<I, O>, callback: ValueConsumer<O>) =
        Launcher(contract, callback, launchers.size).also { launchers.add(it) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A request code with no launcher at that index is ignored.
        launchers.getOrNull(requestCode)?.deliver(resultCode, data)
    }

    inner class Launcher<I, O>(val contract: ResultContract<I, O>, val callback: ValueConsumer<O>, val requestCode: Int) {
        fun launch(input: I) = startActivityForResult(contract.createIntent(this@BaseActivity, input), requestCode)

        fun deliver(resultCode: Int, data: Intent?) = callback.accept(contract.parseResult(resultCode, data))
    }
}
