package K3

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.*

import com.rz.personal.diary.*

import helpers.UiHelper

import model.DiaryEntry

import java.text.SimpleDateFormat
import java.util.*

class m_2(val activity: DiaryEntries, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
        UiHelper.openActivity(activity, EntryDetail::class.java)
    }
}

class k_2(val activity: DiaryEntries) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.entries = activity.entryRepository!!.getEntriesByCategory(position)
        activity.populateList()
        activity.dialog!!.dismiss()
    }
}

class l_2(val activity: DiaryEntries) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val date = SimpleDateFormat(DiaryEntry.DATE_FORMAT, Locale.US).format(GregorianCalendar(year, month, dayOfMonth).time)
        activity.entries = activity.entryRepository!!.getEntriesByDate(date)
        activity.populateList()
    }
}

class j_2(val activity: DiaryEntries, val passwordView: EditText, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        activity.preferenceHelper!!.preferences.edit().putString("password", passwordView.text.toString()).apply()
}

open class d_2(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

class i_2 : d_2(1)

class h_2(val activity: DiaryEntries) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.entryRepository!!.deleteAllEntries()
        activity.entries = activity.entryRepository!!.getAllEntries()
        activity.populateList()
    }
}
