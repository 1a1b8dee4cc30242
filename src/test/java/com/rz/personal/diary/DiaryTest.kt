/*
 * Robolectric tests that drive the diary screens end to end and check the bundled support classes.
 * Activities are built fully set up, and rows are saved straight through EntryRepository. Drawer
 * items are clicked by menu id, and each started intent is read back to open the next screen. Work
 * tests enqueue specs through WorkManagerCore, and Delegate returns whatever future the companion
 * holds. backError, Delegate.next and helper are shared between tests, so tests that change them
 * set or restore them.
 */
package com.rz.personal.diary

import android.app.*
import android.content.*
import android.content.DialogInterface.*
import android.net.Uri
import android.os.*
import android.preference.*
import android.view.*
import android.widget.*

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.work.*
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.imagepicker.DispatchRunnable
import app.nativead.NativeAdBinder

import com.applovin.exoplayer2.a.*
import com.google.android.gms.ads.nativead.*
import com.google.firebase.messaging.FirebaseMessaging
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.h_2

import futures.BaseFuture

import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.*

import workmanager.*

import java.io.File
import java.util.UUID

/**
 * FailingBack throws this from onBackPressed; null lets normal back handling run.
 */
private var backError: RuntimeException? = null

@Implements(Activity::class)
class FailingBack : ShadowActivity() {
    @Implementation
    public override fun onBackPressed() = backError?.let { throw it } ?: super.onBackPressed()
}

/**
 * Worker class named by enqueued specs.
 */
class Delegate(context: Context, params: WorkerParameters) : k_2(context, params) {
    /**
     * Throws when no future has been placed in next.
     */
    override fun startWork() = next ?: throw IllegalStateException()

    companion object {
        // Set by work before each enqueue, so each test picks the delegate's outcome.
        var next: BaseFuture<a_2>? = null
    }
}

@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * File the list screen is expected to write its backup to.
     */
    private val backup = File(app.filesDir, "diary")
    private val helper = e_2.a_2.a()
    /**
     * Compared by identity in the work tests.
     */
    private val success = k_2.a_2.c_2()

    /**
     * Runs every task posted to the main looper, so posted work and dialogs settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds the activity through its full start-up, optionally with an intent.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()

    private fun start(intent: Intent? = null) = open(DiaryEntries::class.java, intent)

    /**
     * Pops the next intent the activity started, or null; each call consumes one.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity

    /**
     * Writes an entry directly to the database with theme 0, bypassing the UI; use closes the
     * helper afterwards.
     */
    private fun save(title: String, category: Int = 0, date: String = "") = database.EntryRepository(app).use {
        it.saveEntry(model.DiaryEntry(category = category, title = title, date = date, theme = manager.ThemeManager(app).getTheme(0)))
    }

    /**
     * Finds the index of the menu item with the given id among the first nine and clicks the child
     * view at the same index, so children must line up with menu order.
     */
    private fun DiaryEntries.tap(id: Int) = navigationView!!.getChildAt((0..8).first { navigationView!!.menu.getItem(it).itemId == id }).performClick()

    /**
     * Also checks that the list shows exactly one row per entry.
     */
    private fun DiaryEntries.titles() = entries!!.map { it.title }.also { assertEquals(it.size, listView!!.count) }

    /**
     * Sends a key press, defaulting to back.
     */
    private fun DiaryEntries.back(key: Int = KeyEvent.KEYCODE_BACK) = onKeyDown(key, KeyEvent(0, key))

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Clicks a dialog button, then drains the looper so its handler runs.
     */
    private fun Dialog.click(button: Int) = (this as AlertDialog).getButton(button).performClick().also { idle() }

    /**
     * Clicks the first row and opens the activity that click started.
     */
    private fun DiaryEntries.openRow() = open(EntryDetail::class.java, apply { listView!!.performItemClick(null, 0, 0) }.started())

    /**
     * Saves, opens the list that saving started, then opens its first row, giving a new
     * EntryDetail loaded from the database.
     */
    private fun EntryDetail.saveAndReopen() = start(apply { findViewById<View>(R.id.entry_save).performClick() }.started()).openRow()

    /**
     * Answers the last activity started for a result with RESULT_OK and the given data.
     */
    private fun EntryDetail.answer(data: Intent?) = shadowOf(this).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_OK, data) }

    /**
     * Copies a drawable resource into a file and returns its file URI, so the image really
     * decodes.
     */
    private fun image(name: String) = Uri.fromFile(File(app.filesDir, name).apply {
        outputStream().use { app.resources.openRawResource(R.drawable.dialog_icon).copyTo(it) }
    })

    /**
     * Expects nine visible drawer items and the toolbar background of theme 0.
     */
    @Test
    fun startsWithThemedToolbarListAndDrawer() = with(start()) {
        val menu = (0..8).map { navigationView!!.menu.getItem(it) }.filter { it.isVisible }.map { it.title }
        println("${toolbar!!.title}: rows ${titles()}, drawer $menu")
        assertEquals(listOf(9, R.drawable.sky_toolbar), listOf(menu.size, shadowOf(toolbar!!.background).createdFromResId))
    }

    /**
     * Category 3 must reopen selected and show as the #health label in the list row.
     */
    @Test
    fun addedEntryIsListedWithItsCategoryAndReopensWithItsFields() {
        val list = start()
        list.addButton!!.performClick()
        val entry = open(EntryDetail::class.java, list.started()).apply {
            findViewById<EditText>(R.id.entry_title).setText("Gym")
            findViewById<Spinner>(R.id.entry_category).setSelection(3)
        }.saveAndReopen()
        assertEquals(listOf("Gym", 3), listOf(entry.findViewById<EditText>(R.id.entry_title).text.toString(),
            entry.findViewById<Spinner>(R.id.entry_category).selectedItemPosition))
        assertEquals("#health", start().listView!!.adapter.getView(0, null, null).findViewById<TextView>(R.id.entry_category).text)
    }

    /**
     * The loop runs in order: an empty database gives no_entries, and one saved entry gives
     * backup_written. Removed storage then gives storage_not_mounted. The written file must hold
     * the saved title in JSON form.
     */
    @Test
    fun backupWritesEntriesOrSaysWhyNot() = with(start()) {
        for ((state, message) in listOf(Environment.MEDIA_MOUNTED to R.string.no_entries,
            Environment.MEDIA_MOUNTED to R.string.backup_written, Environment.MEDIA_REMOVED to R.string.storage_not_mounted)) {
            ShadowEnvironment.setExternalStorageState(state)
            tap(R.id.backup)
            assertEquals(getString(message), ShadowToast.getTextOfLatestToast())
            save("Trip")
        }
        assertTrue(backup.readText().contains("\"entry_title\":\"Trip\""))
    }

    /**
     * Category 2 shows only Road and category 1 shows nothing. Picking the first entry's date
     * shows only Home. Tapping backup must leave the filtered list unchanged, and the filter item
     * shows both rows again.
     */
    @Test
    fun filtersByCategoryAndDate() {
        save("Home", 0, "05/03/2026")
        save("Road", 2, "06/03/2026")
        with(start()) {
            for ((category, titles) in listOf(2 to listOf("Road"), 1 to listOf())) {
                // The dialog row position is the category number.
                tap(R.id.filter_categories)
                (shadowOf(dialog()).view as ListView).performItemClick(null, category, 0)
                assertEquals(titles, titles())
            }
            // updateDate takes a zero-based month, as DateFilterListener expects.
            tap(R.id.filter_date)
            (dialog as DatePickerDialog).apply { updateDate(2026, 2, 5) }.click(BUTTON_POSITIVE)
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
            tap(R.id.backup)
            assertEquals(listOf("Home"), titles())
            tap(R.id.filter)
            assertEquals(2, titles().size)
        }
    }

    /**
     * Negative keeps the single entry; positive empties the table.
     */
    @Test
    fun resetDeletesOnlyOnYes() {
        save("Keep")
        with(start()) {
            for ((button, count) in listOf(BUTTON_NEGATIVE to 1, BUTTON_POSITIVE to 0)) {
                tap(R.id.reset)
                dialog().click(button)
                assertEquals(count, titles().size)
            }
        }
    }

    /**
     * The theme item opens the password dialog. Each text embeds its button code, so only the text
     * entered before the positive press may be stored.
     */
    @Test
    fun passwordIsStoredOnOkOnly() = with(start()) {
        for (button in listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE)) {
            tap(R.id.theme)
            (shadowOf(dialog()).view as EditText).setText("pass$button")
            dialog().click(button)
        }
        assertEquals("pass$BUTTON_POSITIVE", preferenceHelper!!.preferences.getString("password", ""))
    }

    /**
     * Setting the theme preference to "1" must make a new list screen show the second theme's
     * image.
     */
    @Test
    fun themeChosenInPreferencesShowsOnReturn() {
        val list = start()
        list.tap(R.id.preferences)
        (open(DiaryPreferences::class.java, list.started()).findPreference("theme") as ListPreference).value = "1"
        assertEquals(R.drawable.forest_image, shadowOf(start().backgroundImage!!.drawable).createdFromResId)
    }

    /**
     * Forty entries make the list scrollable. Opening the drawer and choosing home must show it
     * and then hide it.
     */
    @Test
    fun drawerTogglesAndListFlings() {
        repeat(40) { save("Entry $it") }
        with(start()) {
            toolbar!!.touchables.first { it is ImageButton }.performClick()
            assertTrue(navigationView!!.isShown)
            onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
            assertFalse(navigationView!!.isShown)
            for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
                // The finger rises 200 px every 20 ms, roughly 10000 px/s, well above the fling
                // minimum, so 500 ms of frames must move the first visible row.
                listView!!.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, 9f, 600f - i * 200, 0))
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            assertTrue(listView!!.firstVisiblePosition > 0)
        }
    }

    /**
     * For each auto_backup setting, after drawerToggle!!.g(), back must leave the drawer hidden
     * and the screen running. The home key then finishes it, and the backup file exists only when
     * auto_backup is on.
     */
    @Test
    fun backClosesDrawerElseBacksUpAsSetAndFinishes() {
        save("Kept")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        for (autoBackup in listOf(true, false)) with(start()) {
            backup.delete()
            preferenceHelper!!.preferences.edit().putBoolean("auto_backup", autoBackup).commit()
            drawerToggle!!.g()
            back()
            assertFalse(navigationView!!.isShown || isFinishing)
            back(KeyEvent.KEYCODE_HOME)
            assertEquals(listOf(true, autoBackup), listOf(isFinishing, backup.exists()))
        }
    }

    /**
     * With a camera reported, the camera button starts a capture. The test fills picker.photoFile
     * and answers with no data, since the photo is read from that file. helper.ignoreNextAppStart
     * must then be set, and one image must survive saving.
     */
    @Test
    fun cameraPhotoIsSavedWithTheEntry() = with(open(EntryDetail::class.java)) {
        shadowOf(packageManager).setSystemFeature("android.hardware.camera.any", true)
        findViewById<View>(R.id.entry_camera).performClick()
        File(image("photo").path!!).copyTo(picker!!.photoFile!!, true)
        answer(null)
        assertTrue(helper.ignoreNextAppStart)
        assertEquals(1, saveAndReopen().entry!!.images.size)
    }

    /**
     * Two clip items must yield two saved images.
     */
    @Test
    fun galleryImagesAreSavedWithTheEntry() = with(open(EntryDetail::class.java)) {
        findViewById<View>(R.id.entry_gallery).performClick()
        answer(Intent().apply { clipData = ClipData.newRawUri("", image("a")).apply { addItem(ClipData.Item(image("b"))) } })
        assertEquals(2, saveAndReopen().entry!!.images.size)
    }

    /**
     * With no camera feature, nothing is started; a URI naming no file must add no image.
     */
    @Test
    fun noCameraLaunchesNothingAndUnreadableImageIsSkipped() = with(open(EntryDetail::class.java)) {
        findViewById<View>(R.id.entry_camera).performClick()
        assertNull(shadowOf(this).nextStartedActivityForResult)
        picker!!.launchGallery()
        answer(Intent().setData(Uri.parse("file:///none")))
        assertEquals(0, entry!!.images.size)
    }

    /**
     * Sets the mode under W5.b_2.w each round and expects a dialog only for ALL and for the second
     * VALIDATE_INTENT round; each shown dialog is closed with its positive button.
     */
    @Test
    fun backKeyShowsRateDialogAsConfigured() {
        for ((mode, shown) in listOf(h_2.b_2.VALIDATE_INTENT to false, h_2.b_2.NONE to false, h_2.b_2.ALL to true, h_2.b_2.VALIDATE_INTENT to true)) {
            helper.o.a.values[W5.b_2.w] = mode
            ShadowDialog.reset()
            start().back()
            assertEquals(shown, ShadowDialog.getLatestDialog()?.apply { click(BUTTON_POSITIVE) } != null)
        }
        helper.o.b.values.clear()
    }

    /**
     * The ads item must open j6.c_2 and be hidden once helper.h.paid is true; the flag is reset
     * for later tests.
     */
    @Test
    fun unpaidShowsAdsPromptThatOpensTheOffering() {
        start().apply { tap(R.id.ads_prompt) }.started().let { assertEquals(j6.c_2::class.java.name, it.component!!.className) }
        helper.h.paid = true
        assertFalse(start().navigationView!!.menu.findItem(R.id.ads_prompt).isVisible)
        helper.h.paid = false
    }

    /**
     * The support item opens the settings screen, whose first content view must list both support
     * addresses on two lines.
     */
    @Test
    fun supportScreenShowsBothAddresses() {
        val settings = open(com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity::class.java, start().apply { tap(R.id.support) }.started())
        assertEquals("support@example.com\npriority-support@example.com", (settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    }

    /**
     * The same preference is clicked from an activity and from the application; only the activity
     * may start the mailto intent.
     */
    @Test
    fun contactSupportMailsOnlyFromAnActivity() {
        val activity = start()
        for (context in listOf(activity, app)) {
            val preference = com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference(context, "help@example.com", null)
            preference.clickListener = o_2(0, context, preference)
            assertTrue(preference.performClick())
        }
        assertEquals("mailto:help@example.com", activity.started().dataString)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The screen must finish by itself once the looper drains.
     */
    @Test
    fun deleteAccountScreenClosesWhenItsFlowEnds() = with(open(com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity::class.java)) {
        idle()
        assertTrue(isFinishing)
    }

    /**
     * Views for absent assets must be null or hidden. A store, a rating and an action must show
     * the icon and hide the placeholder. With no store, the store text must stay empty.
     */
    @Test
    fun nativeAdBinderShowsOnlyTheAssetsGiven() {
        // Inflates a fresh view per call; a null rating also leaves the image null.
        fun bind(store: String?, advertiser: String?, rating: Double?, action: String?) = (LayoutInflater.from(app).inflate(R.layout.native_ad, null) as NativeAdView)
            .also { NativeAdBinder.bindNativeAd(NativeAd("Head", store, advertiser, "Body", rating, rating?.let { NativeAd.Image(null) }, action), it) }
        with(bind("Store", null, 4.0, "Go")) {
            assertEquals(listOf("Store", "Go", View.VISIBLE, View.GONE), listOf((storeView as TextView).text, (callToActionView as Button).text,
                iconView!!.visibility, findViewById<View>(R.id.ad_placeholder).visibility))
        }
        with(bind("Store", "Maker", null, null)) {
            assertEquals(listOf(null, null, null, "Maker"), listOf(starRatingView, iconView, callToActionView, (advertiserView as TextView).text))
        }
        assertEquals("", bind(null, null, null, null).findViewById<TextView>(R.id.ad_store).text.toString())
    }

    /**
     * Enqueues a spec with a random id and runs it inline; delegate is the worker class name, and
     * next is what Delegate returns.
     */
    private fun work(delegate: String? = Delegate::class.java.name, charging: Boolean = false, next: BaseFuture<k_2.a_2>? = null) = run {
        Delegate.next = next
        WorkManagerCore.getInstance(app).enqueue(WorkSpec(UUID.randomUUID().toString(), delegate, charging), Runnable::run)
    }

    /**
     * Sets the charging state the shadow BatteryManager reports.
     */
    private fun charging(on: Boolean) = shadowOf(app.getSystemService(BatteryManager::class.java)).setIsCharging(on)

    /**
     * While charging, the constraint is met, so the delegate's completed future passes its exact
     * result through.
     */
    @Test
    fun enqueuedWorkEndsWithTheDelegateResult() {
        charging(true)
        assertSame(success, work(charging = true, next = BaseFuture<k_2.a_2>().apply { set(success) }).value)
    }

    /**
     * A charging constraint while unplugged gives b_2. A null, empty or unknown class name, or a
     * Delegate with no future, gives a_3, as does a worker with no stored spec. Cancelling f first
     * gives a Cancellation, and setting e gives b_2. Unplugging mid-run gives b_2 even though the
     * delegate later succeeds.
     */
    @Test
    fun workFailsOrRetriesWhenItCannotRun() {
        assertTrue(work(charging = true).value is k_2.a_2.b_2)
        for (name in listOf(null, "", "no.Worker", Delegate::class.java.name)) assertTrue(work(name).value is k_2.a_2.a_3)
        val params = WorkerParameters(UUID.randomUUID(), Data(mapOf(ConstraintTrackingWorker.ARGUMENT_CLASS_NAME to Delegate::class.java.name)), Runnable::run)
        assertTrue(ConstraintTrackingWorker(app, params).startWork().value is k_2.a_2.a_3)
        assertTrue(ConstraintTrackingWorker(app, params).apply { f.cancel(false) }.startWork().value is BaseFuture.Cancellation)
        WorkManagerCore.getInstance(app).database.insert(WorkSpec(params.id.toString(), null, false))
        assertTrue(ConstraintTrackingWorker(app, params).apply { e = true }.startWork().value is k_2.a_2.b_2)
        val running = BaseFuture<k_2.a_2>()
        charging(true)
        val future = work(charging = true, next = running)
        charging(false)
        // Limited to the app's package so the non-exported receiver still gets it.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED).setPackage(app.packageName))
        idle()
        running.set(success)
        assertTrue(future.value is k_2.a_2.b_2)
    }

    /**
     * Each callback must hand its value on to the listener; the click and activity-created
     * callbacks must pass the same unit to the screen and to the detail activity.
     */
    @Test
    fun analyticsAndDebuggerCallbacksHandOnTheirArguments() {
        val seen = ArrayList<Any?>()
        val listener = b_2 { _, data -> seen.addAll(data) }
        val values = listOf(com.applovin.exoplayer2.h.j_2(), com.applovin.exoplayer2.am(), com.applovin.exoplayer2.v_2(), com.applovin.exoplayer2.c.e_2())
        for (kind in 0..1) {
            j_2(null, values[kind * 2], null, kind).invoke(listener)
            o_2(kind, null, values[kind * 2 + 1]).invoke(listener)
        }
        assertEquals(values, seen.filterNotNull())
        val screen = com.applovin.impl.mediation.debugger.ui.a.c_2()
        val unit = com.applovin.impl.mediation.debugger.b.a.a_2()
        j_2(screen, null, unit, 0).onClick(com.applovin.impl.mediation.debugger.ui.d.a_2(), com.applovin.impl.mediation.debugger.ui.d.c_2())
        val detail = com.applovin.mediation.MaxDebuggerAdUnitDetailActivity()
        o_2(0, unit, null).onActivityCreated(detail)
        assertEquals(listOf(unit, unit), listOf(screen.clicked!![1], detail.adUnit))
    }

    /**
     * The default app must return and store the token and broadcast it once. A second call with
     * the same token already held must not broadcast. Another app name stores under its own key
     * without broadcasting.
     */
    @Test
    fun newTokenIsStoredAndAnnouncedOnlyWhenNewForTheDefaultApp() {
        fun messaging(name: String) = FirebaseMessaging(FirebaseMessaging.App(name), app, FirebaseMessaging.Installation("id"))
        assertEquals("tok", j_2(messaging("[DEFAULT]"), "sender", null, 0).then("tok").result)
        j_2(messaging("[DEFAULT]"), "sender", com.google.firebase.messaging.a_2.a_3("tok"), 0).then("tok")
        j_2(messaging("other"), "sender", null, 0).then("new")
        val store = FirebaseMessaging.c(app).a
        assertTrue(store.getString("|T|sender|*", "")!!.contains("tok") && store.contains("other|T|sender|*"))
        assertEquals(listOf("tok"), shadowOf(app).broadcastIntents.map { it.getStringExtra("token") })
    }

    /**
     * The query's cursor must hold one row and be the only cursor recorded in owner.e.
     */
    @Test
    fun queryCursorIsReturnedAndKept() {
        val owner = x5.c_2(android.database.sqlite.SQLiteDatabase.create(null))
        val cursor = j_2(owner, "SELECT ?", arrayOf("1"), 0).get() as android.database.Cursor
        assertEquals(listOf(1, cursor), listOf(cursor.count, owner.e.single()))
    }

    /**
     * Only the two known state-error messages, and no error at all, may pass. The same exception
     * types without those messages must propagate, and the activity must end up finishing.
     */
    @Test
    @Config(shadows = [FailingBack::class])
    fun backPressFinishesAndSwallowsOnlyKnownStateErrors() = with(open(ComponentActivity::class.java)) {
        for ((error, swallowed) in listOf(
            IllegalStateException("Can not perform this action after onSaveInstanceState") to true,
            NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") to true,
            IllegalStateException() to false, NullPointerException() to false, null to true
        )) {
            backError = error
            assertEquals(swallowed, runCatching { onBackPressed() }.isSuccess)
        }
        assertTrue(isFinishing)
    }

    /**
     * Collapsing with nothing expanded must not throw; collapsing again must close the expanded
     * item.
     */
    @Test
    fun toolbarCollapsesItsExpandedItem() {
        val toolbar = Toolbar(app, null)
        toolbar.collapseActionView()
        val item = toolbar.menu.add("Find").setActionView(EditText(app)).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        item.expandActionView()
        toolbar.collapseActionView()
        assertFalse(item.isActionViewExpanded)
    }

    /**
     * Kinds 4 to 7 each run one step on their target, and each target must count exactly one.
     */
    @Test
    fun sdkStepsRunOnTheirObjects() {
        val player = com.applovin.exoplayer2.ui.d_2()
        val ad = com.vungle.ads.s_2()
        val listener = com.vungle.ads.J_2()
        val presenter = com.vungle.ads.internal.presenter.g_2()
        listOf(player, ad, listener, presenter).forEachIndexed { i, target -> DispatchRunnable(target, i + 4).run() }
        assertEquals(listOf(1, 1, 1, 1), listOf(player.progressUpdates, ad.steps, listener.steps, presenter.steps))
    }
}
