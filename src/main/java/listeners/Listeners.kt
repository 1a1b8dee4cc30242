/*
 * Click and dialog handlers for the DiaryEntries screen, each acting on that activity's
 * repository, entries or preferences. The filters and the reset replace activity.entries with a
 * fresh repository query. They then call populateList so the list shows the new rows.
 */
package listeners

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.*

import com.rz.personal.diary.*

import helpers.UiHelper

import model.DiaryEntry

import java.text.SimpleDateFormat
import java.util.*

class AddEntryListener(val activity: DiaryEntries, val kind: Int) : View.OnClickListener {
    // Finishes the list first; EntryDetail reopens the list itself after saving.
    override fun onClick(view: View?) {
        activity.finish()
        UiHelper.openActivity(activity, EntryDetail::class.java)
    }
}

class CategoryFilterListener(val activity: DiaryEntries) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The clicked row position is used as the category number, so the dialog rows must follow
        // category order.
        activity.entries = activity.entryRepository!!.getEntriesByCategory(position)
        activity.populateList()
        activity.dialog!!.dismiss()
    }
}

class DateFilterListener(val activity: DiaryEntries) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month is zero-based, so month 2 with day 5 formats as 05/03 plus the year, the same
        // pattern new entries are saved with.
        val date = SimpleDateFormat(DiaryEntry.DATE_FORMAT, Locale.US).format(GregorianCalendar(year, month, dayOfMonth).time)
        activity.entries = activity.entryRepository!!.getEntriesByDate(date)
        activity.populateList()
    }
}

class PasswordListener(val activity: DiaryEntries, val passwordView: EditText, val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Saves the typed text under the password key of the default preferences, written in the
     * background by apply.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) =
        activity.preferenceHelper!!.preferences.edit().putString("password", passwordView.text.toString()).apply()
}

open class DismissListener(val kind: Int) : DialogInterface.OnClickListener {
    /**
     * Only dismisses; which button was pressed is not read.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

class ResetCancelListener : DismissListener(1)

class ResetListener(val activity: DiaryEntries) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Reloads after deleting, so the list shows the now-empty table.
        activity.entryRepository!!.deleteAllEntries()
        activity.entries = activity.entryRepository!!.getAllEntries()
        activity.populateList()
    }
}
