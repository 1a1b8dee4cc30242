/*
 * Shows the diary's main list: entries are loaded from EntryRepository into a MyListView through a
 * new EntryAdapter, and the current ThemeManager theme is reapplied on every resume. Navigation
 * drawer choices lead to backup, list reset, category and date pickers, a password dialog for
 * themes, preferences, reset and support screens. Backup turns every entry, including JPEG images
 * as Base64 text, into a JSON array and writes it to the private file "diary". The repository,
 * preference helper and theme manager are created in onCreate and shared by every later handler,
 * and the Android lifecycle guarantees onCreate runs before them.
 */
package com.rz.personal.diary

import adapter.EntryAdapter

import database.EntryRepository

import helpers.Dynamics
import helpers.UiHelper

import listeners.AddEntryListener
import listeners.CategoryFilterListener
import listeners.DateFilterListener
import listeners.DismissListener
import listeners.PasswordListener
import listeners.ResetCancelListener
import listeners.ResetListener

import manager.ThemeManager

import model.DiaryEntry

import preferences.PreferenceHelper

import theme.DiaryTheme

import U5.v_2

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.c_2
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.rz.personal.diary.utils.MyListView
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

/**
 * View and helper fields stay null until onCreate assigns them, and later handlers dereference
 * them with !!, so those fields must be set before any handler runs.
 */
class DiaryEntries : AppCompatActivity(), AdapterView.OnItemClickListener, NavigationView.a_2 {
    var toolbar: Toolbar? = null
    var backgroundImage: ImageView? = null
    var drawerLayout: DrawerLayout? = null
    var drawerToggle: c_2? = null
    var navigationView: NavigationView? = null
    var listView: MyListView? = null
    var addButton: FloatingActionButton? = null
    var dialog: AlertDialog? = null
    var categories: Array<String>? = null
    /**
     * onItemClick indexes this list by list position, so it has to be the same list that
     * populateList last handed to the adapter.
     */
    var entries: ArrayList<DiaryEntry>? = null
    /**
     * Rebuilt from scratch on every backup; it holds the array only between building it and
     * writing it.
     */
    var backupArray: JSONArray? = null
    var preferenceHelper: PreferenceHelper? = null
    var entryRepository: EntryRepository? = null
    var themeManager: ThemeManager? = null
    var currentTheme: DiaryTheme? = null

    fun backupEntries() {
        val sdCard = Environment.getExternalStorageState()
        // Proceeds only when the external storage state equals MEDIA_MOUNTED, ignoring case;
        // otherwise it shows a message and writes nothing.
        if (sdCard.equals(Environment.MEDIA_MOUNTED, ignoreCase = true)) {
            val entries = entryRepository!!.getAllEntries()
            backupArray = JSONArray()
            entries.forEach { entry ->
                var childJSON: JSONObject? = null
                // If any put or compress throws, the trace is printed and the partly filled object
                // is still appended below, possibly without its images.
                try {
                    childJSON = JSONObject()
                    childJSON.put("entry_id", entry.id)
                    childJSON.put("category", entry.category)
                    childJSON.put("entry_title", entry.title)
                    childJSON.put("entry_desc", entry.description)
                    childJSON.put("entry_date", entry.date)
                    childJSON.put("entry_time", entry.time)
                    childJSON.put("entry_theme", entry.theme.getThemeId())
                    val imageArray = JSONArray()
                    val images: ArrayList<Bitmap> = entry.images
                    // The "images" key is added only when the entry has at least one bitmap, so
                    // readers of the backup must treat it as optional.
                    if (images.size > 0) {
                        for (i in images.indices) {
                            val childImage = JSONObject()
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            images[i]
                                .compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                            val bytes = byteArrayOutputStream.toByteArray()
                            val encoded = Base64.encodeToString(bytes, Base64.DEFAULT)
                            childImage.put("image", encoded)
                            imageArray.put(childImage)
                        }
                        childJSON.put("images", imageArray)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                backupArray!!.put(childJSON)
            }
            try {
                val data = backupArray.toString()
                Log.d("DiaryEntries", "Backup data:" + backupArray!!.length())
                // MODE_PRIVATE overwrites any earlier "diary" file with the full array each time,
                // and use closes the stream even if write throws.
                openFileOutput("diary", MODE_PRIVATE).use { outputStream ->
                    outputStream.write(data.toByteArray())
                    outputStream.flush()
                }
                UiHelper.showMessage(this, 2131821024)
            } catch (e: Exception) {
                UiHelper.showMessage(this, 2131821023)
                e.printStackTrace()
            }
        } else UiHelper.showMessage(this, 2131821009)
    }

    /**
     * Builds a fresh adapter over the current entries on each call, so changes to entries appear
     * only after this runs again.
     */
    fun populateList() {
        val arrayAdapter = EntryAdapter()
        arrayAdapter.context = this
        arrayAdapter.entries = entries
        arrayAdapter.inflater = LayoutInflater.from(this)
        arrayAdapter.categoryLabels = resources.getStringArray(2130903044)
        listView!!.adapter = arrayAdapter
    }

    /**
     * Drawer item handler: calls drawerLayout.c() first, then dispatches on the item id. Each
     * listed id returns true.
     */
    override fun n(menuItem: MenuItem): Boolean {
        drawerLayout!!.c()
        when (menuItem.itemId) {
            R.id.backup -> {
                // With no entries in the repository, a message is shown and backupEntries is not
                // called from here.
                if (entryRepository!!.getEntryCount() > 0) backupEntries()
                else UiHelper.showMessage(this, 2131821035)
                return true
            }
            R.id.filter -> {
                // Resets the list to every stored entry.
                entries = entryRepository!!.getAllEntries()
                populateList()
                return true
            }
            R.id.filter_categories -> {
                val alertBuilder = AlertDialog.Builder(this)
                val listView = ListView(this)
                val arrayAdapter =
                    ArrayAdapter(this, android.R.layout.simple_list_item_1, categories!!)
                listView.adapter = arrayAdapter
                listView.onItemClickListener = CategoryFilterListener(this)
                alertBuilder
                    .setTitle(2131821027)
                    .setIcon(2131231047)
                    .setView(listView)
                dialog = alertBuilder.create()
                dialog!!.show()
                return true
            }
            R.id.filter_date -> {
                val calendar = Calendar.getInstance()
                val day = calendar[Calendar.DAY_OF_MONTH]
                val month = calendar[Calendar.MONTH]
                val year = calendar[Calendar.YEAR]
                // The picker opens on today's date; Calendar.MONTH is zero-based, which is what
                // DatePickerDialog expects.
                val datePickerDialog = DatePickerDialog(
                    this,
                    DateFilterListener(this),
                    year,
                    month,
                    day)
                // Every dialog-opening branch overwrites dialog, so it refers only to the most
                // recent dialog.
                dialog = datePickerDialog
                datePickerDialog.show()
                return true
            }
            R.id.theme -> {
                val builder = AlertDialog.Builder(this)
                val passwordView = EditText(this)
                builder
                    .setTitle(2131821029)
                    .setIcon(2131231047)
                    .setMessage(2131821019)
                    .setView(passwordView)
                    .setPositiveButton(2131821036, PasswordListener(this, passwordView, 0))
                    .setNegativeButton(2131821003, DismissListener(1))
                dialog = builder.create()
                dialog!!.show()
                return true
            }
            R.id.preferences -> {
                UiHelper.openActivity(
                    this, DiaryPreferences::class.java)
                return true
            }
            R.id.ads_prompt -> {
                com.zipoapps.premiumhelper.e_2.a_2.a()
                j6.c_2.a_2.a(this, "", -1)
                return true
            }
            R.id.reset -> {
                val alertBuilder = AlertDialog.Builder(this)
                alertBuilder
                    .setTitle(2131821012)
                    .setIcon(2131231047)
                    .setMessage(2131821037)
                    .setPositiveButton(2131821067, ResetListener(this))
                    .setNegativeButton(2131821034, ResetCancelListener())
                dialog = alertBuilder.create()
                dialog!!.show()
                return true
            }
            R.id.support -> {
                // The settings object is built from two string resources and a single true flag,
                // with every other position null; its Bundle from a() becomes the intent extras.
                val settings = com.zipoapps.premiumhelper.ui.settings.a_2(
                    getString(2131820943),
                    getString(2131820944),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    true, null
                )
                val intent = Intent(this, PHSettingsActivity::class.java)
                intent.putExtras(settings.a())
                startActivity(intent)
                return true
            }
        }
        // Ids not listed go straight to the superclass's onOptionsItemSelected, which bypasses
        // this class's own override.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Android requires super.onConfigurationChanged to be called, so it comes before the
        // toggle calls.
        super.onConfigurationChanged(newConfig)
        val toggle = drawerToggle!!
        toggle.a.d()
        toggle.f()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558431)
        entryRepository = EntryRepository(this)
        preferenceHelper = PreferenceHelper(this)
        themeManager = ThemeManager(this)
        // setup toolbar.
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // set default action bar.
        with(supportActionBar!!) {
            o(true)
            u(true)
            q()
            p()
            r()
        }
        // setup navigation drawer.
        drawerLayout = findViewById(R.id.drawer_layout)
        drawerToggle = c_2(this, drawerLayout, toolbar)
        val layout = drawerLayout!!
        // register the toggle as a drawer listener.
        if (layout.v == null) {
            layout.v = ArrayList()
        }
        layout.v.add(drawerToggle)
        navigationView = findViewById(R.id.navigation_menu)
        navigationView!!.setNavigationItemSelectedListener(this)
        // A null tint list leaves menu icons in their own colours instead of a single tint.
        navigationView!!.itemIconTintList = null
        backgroundImage = findViewById(R.id.content_background_image)
        categories = resources.getStringArray(2130903042)
        // setup the list view.
        listView = findViewById(R.id.list_entries)
        val settings: Dynamics = DynamicsSettings()
        // Limits of plus and minus Float.MAX_VALUE put no practical bound on position, and
        // lastTime starts at 0.
        settings.maxPosition = Float.MAX_VALUE
        settings.minPosition = -Float.MAX_VALUE
        settings.lastTime = 0L
        listView!!.setDynamics(settings)
        listView!!.onItemClickListener = this
        // setup floating add button.
        addButton = findViewById(R.id.fab_add)
        addButton!!.setOnClickListener(AddEntryListener(this, 0))
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val toggle = drawerToggle!!
        // Only the home item is consumed here and goes to drawerToggle.g(); every other item goes
        // to the superclass.
        if (menuItem.itemId == android.R.id.home) {
            toggle.g()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Called after the activity's own creation steps and again in onConfigurationChanged.
        drawerToggle!!.f()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes entries directly. The activity finishes before EntryDetail starts, so
        // it is not left behind EntryDetail.
        val entry = entries!![position]
        val viewEntry = Intent(this, EntryDetail::class.java)
        viewEntry.putExtra("entry_id", entry.id)
        finish()
        startActivity(viewEntry)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Home and Back share one path and both return true, so the default back handling never
        // runs for them.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            val drawer = drawerLayout!!.e(GravityCompat.START)
            var showRateDialog = false
            // When e(START) finds a drawer and DrawerLayout.n accepts it, only drawerLayout.c()
            // runs and the activity stays open; otherwise it may back up and then finishes.
            if (drawer != null && DrawerLayout.n(drawer)) {
                drawerLayout!!.c()
            } else {
                if (entryRepository!!.getEntryCount() > 0) {
                    // "auto_backup" defaults to true, so the backup runs unless that preference is
                    // false, and only when entries exist.
                    if (preferenceHelper!!.preferences.getBoolean(
                            "auto_backup", true)) {
                        backupEntries()
                    }
                }
                finish()
            }
            // The rating check runs in both branches, including after finish() has been called.
            val premiumHelper = com.zipoapps.premiumhelper.e_2.a_2.a()
            val rateHelper = premiumHelper.o
            val configuration = rateHelper.a
            // showRateDialog stays false unless configuration.i(W5.b_2.C) holds. If it does,
            // VALIDATE_INTENT needs the stored "rate_intent" to equal "positive", ALL always shows
            // the dialog and NONE never does.
            if (configuration.i(W5.b_2.C)) {
                showRateDialog = when (configuration.h(W5.b_2.w)) {
                    com.zipoapps.premiumhelper.ui.rate.h_2.b_2.VALIDATE_INTENT ->
                        W5.a_2.a_3.a(rateHelper.b, "rate_intent", "") == "positive"
                    com.zipoapps.premiumhelper.ui.rate.h_2.b_2.ALL -> true
                    com.zipoapps.premiumhelper.ui.rate.h_2.b_2.NONE -> false
                }
            }
            // Each key press calls exactly one of the two: the rate dialog or premiumHelper.z.i.
            if (showRateDialog) {
                com.zipoapps.premiumhelper.ui.rate.h_2.d(this, v_2(this, premiumHelper))
            } else {
                premiumHelper.z.i(this)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Each themed surface is first reset to resource or colour 0, then set from the current
        // theme, so a theme chosen elsewhere takes effect whenever this screen comes back.
        drawerLayout!!.setBackgroundResource(0)
        toolbar!!.setBackgroundResource(0)
        backgroundImage!!.setImageResource(0)
        addButton!!.setBackgroundColor(0)
        currentTheme = themeManager!!.getCurrentTheme()
        drawerLayout!!.setBackgroundResource(currentTheme!!.getBackgroundResource())
        toolbar!!.setBackgroundResource(currentTheme!!.getToolbarResource())
        backgroundImage!!.setImageResource(currentTheme!!.getImageResource())
        // getAccentColor gives a colour resource id that is resolved here, and the tint replaces
        // the zero background colour set above.
        addButton!!.setBackgroundTintList(ColorStateList.valueOf(resources.getColor(currentTheme!!.getAccentColor())))
        // This first call uses whatever entries held before the resume (null on the first resume);
        // the list is then reloaded from the repository and shown again.
        populateList()
        entries = entryRepository!!.getAllEntries()
        populateList()
        val hasPurchases = com.zipoapps.premiumhelper.e_2.a_2.a().h.j()
        // Rechecked on every resume, so the ads_prompt item hides as soon as hasPurchases is true.
        navigationView!!.menu.findItem(R.id.ads_prompt).isVisible = !hasPurchases
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

    /**
     * Being inner, each instance keeps a reference to its enclosing activity.
     */
    inner class DynamicsSettings : Dynamics()
}
