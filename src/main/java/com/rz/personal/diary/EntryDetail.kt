/*
 * Edits one diary entry. It loads the entry named by the entry_id extra, or builds a new one
 * stamped with the current date, time and theme. It fills the title, description and category
 * widgets, and an image picker adds bitmaps that are redrawn as a row of thumbnails. Saving copies
 * the widget values back into the entry, stores it with its images, opens the entry list and
 * finishes this screen.
 */
package com.rz.personal.diary

import activities.BaseActivity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.*

import app.imagepicker.ImagePicker

import database.EntryRepository

import helpers.UiHelper

import manager.ThemeManager

import model.DiaryEntry

import java.text.SimpleDateFormat
import java.util.*

class EntryDetail : BaseActivity() {
    // Kept in a field so code outside onCreate can reach the entry being edited.
    var entry: DiaryEntry? = null
    var picker: ImagePicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.entry_detail)
        val repository = EntryRepository(this)
        val now = Date()
        // SQLite AUTOINCREMENT ids start at 1, so a missing extra (default 0) finds nothing and a
        // fresh entry is built. Its date follows DiaryEntry.DATE_FORMAT and its time is 24-hour,
        // such as 14:07.
        val entry = repository.getEntry(intent.getIntExtra("entry_id", 0)) ?: DiaryEntry(
            date = SimpleDateFormat(DiaryEntry.DATE_FORMAT, Locale.US).format(now),
            time = SimpleDateFormat("HH:mm", Locale.US).format(now),
            theme = ThemeManager(this).getCurrentTheme())
        this.entry = entry
        val title = findViewById<EditText>(R.id.entry_title).apply { setText(entry.title) }
        val description = findViewById<EditText>(R.id.entry_description).apply { setText(entry.description) }
        val category = findViewById<Spinner>(R.id.entry_category)
        // Spinner positions follow the categories array order, so an entry's category number is
        // its position.
        category.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.categories))
        category.setSelection(entry.category)
        // The picker gets the entry's own image list, and its callback redraws the row from the
        // list it passes back.
        val picker = ImagePicker(this, entry.images) { showImages(it) }.also { this.picker = it }
        showImages(entry.images)
        findViewById<View>(R.id.entry_camera).setOnClickListener { picker.launchCamera() }
        findViewById<View>(R.id.entry_gallery).setOnClickListener { picker.launchGallery() }
        // The widgets are read only when Save is clicked, so every edit made before then is
        // captured.
        findViewById<View>(R.id.entry_save).setOnClickListener {
            entry.title = title.text.toString()
            entry.description = description.text.toString()
            entry.category = category.selectedItemPosition
            // For a new entry, saveEntry writes the assigned row id back into entry.id.
            repository.saveEntry(entry)
            UiHelper.openActivity(this, DiaryEntries::class.java)
            finish()
        }
    }

    // Clears the row before adding, so repeated calls never duplicate thumbnails. Each image gets
    // a 160 by 160 pixel view.
    private fun showImages(images: List<Bitmap>) {
        val row = findViewById<LinearLayout>(R.id.entry_images)
        row.removeAllViews()
        images.forEach { row.addView(ImageView(this).apply { setImageBitmap(it) }, 160, 160) }
    }
}
