/*
 * Stores diary entries in SQLite. One table holds entries, and another holds PNG bytes keyed by
 * entry id. Every read goes through one private query, which builds each DiaryEntry, resolves its
 * theme through ThemeManager and loads its images with a separate query. saveEntry writes the
 * entry and replaces all its images in one transaction, then puts the row id back into the entry.
 */
package database

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.*
import android.graphics.*

import manager.ThemeManager

import model.DiaryEntry

import java.io.ByteArrayOutputStream

class EntryRepository(context: Context) : SQLiteOpenHelper(context, "diary.db", null, 1) {
    private val themeManager = ThemeManager(context)

    override fun onCreate(db: SQLiteDatabase) {
        // Column order matters: query reads columns by index 0 to 6, and saveEntry inserts
        // positional values in this order.
        db.execSQL("CREATE TABLE entries (id INTEGER PRIMARY KEY AUTOINCREMENT, category INTEGER, title TEXT, description TEXT, date TEXT, time TEXT, theme INTEGER)")
        db.execSQL("CREATE TABLE images (entry_id INTEGER, image BLOB)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun getEntryCount() = DatabaseUtils.queryNumEntries(readableDatabase, "entries").toInt()

    fun getAllEntries() = query(null, null)

    fun getEntriesByCategory(category: Int) = query("category = ?", category.toString())

    fun getEntriesByDate(date: String) = query("date = ?", date)

    /**
     * Ids are unique, so at most one row matches; returns null when none does.
     */
    fun getEntry(id: Int) = query("id = ?", id.toString()).firstOrNull()

    /**
     * Rows come back in ascending id order; a null where with a null arg returns every row.
     */
    private fun query(where: String?, arg: String?) = ArrayList<DiaryEntry>().apply {
        readableDatabase.query("entries", null, where, arg?.let { arrayOf(it) }, null, null, "id").use {
            // Each entry runs its own images query, so loading 10 entries costs 11 queries.
            while (it.moveToNext()) add(DiaryEntry(it.getInt(0), it.getInt(1), it.getString(2), it.getString(3),
                it.getString(4), it.getString(5), themeManager.getTheme(it.getInt(6)), getImages(it.getInt(0))))
        }
    }

    private fun getImages(entryId: Int) = ArrayList<Bitmap>().apply {
        readableDatabase.rawQuery("SELECT image FROM images WHERE entry_id = ?", arrayOf(entryId.toString())).use {
            while (it.moveToNext()) it.getBlob(0).let { bytes -> add(BitmapFactory.decodeByteArray(bytes, 0, bytes.size)) }
        }
    }

    fun saveEntry(entry: DiaryEntry) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // An id of 0 or less is bound as NULL, so SQLite assigns a new id; a positive id makes
            // INSERT OR REPLACE overwrite that row. A new entry with id 0 becomes row 1 in an
            // empty table, and saving it again replaces row 1.
            db.execSQL("INSERT OR REPLACE INTO entries VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf<Any?>(entry.id.takeIf { it > 0 },
                entry.category, entry.title, entry.description, entry.date, entry.time, entry.theme.getThemeId()))
            // last_insert_rowid is the row just written, whether inserted or replaced, so a new
            // entry learns its id here.
            entry.id = DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null).toInt()
            // Old images are removed before the current list is written, so the stored images
            // match entry.images.
            db.delete("images", "entry_id = ?", arrayOf(entry.id.toString()))
            entry.images.forEach {
                val bytes = ByteArrayOutputStream()
                it.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                db.execSQL("INSERT INTO images VALUES (?, ?)", arrayOf(entry.id, bytes.toByteArray()))
            }
            // Without this mark, endTransaction rolls everything back, so an exception in any step
            // leaves the previous entry and images in place.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Images are deleted along with entries, leaving both tables empty.
     */
    fun deleteAllEntries() {
        writableDatabase.delete("images", null, null)
        writableDatabase.delete("entries", null, null)
    }
}
