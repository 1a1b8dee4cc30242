/*
 * Supplies one row view per diary entry, filled with the title, the date and time joined by a
 * space, and a category label. The fields are set from outside. getView needs inflater and
 * categoryLabels, and getItem needs entries.
 */
package adapter

import android.content.Context
import android.view.*
import android.widget.*

import com.rz.personal.diary.R

import model.DiaryEntry

class EntryAdapter : BaseAdapter() {
    var context: Context? = null
    var entries: ArrayList<DiaryEntry>? = null
    var inflater: LayoutInflater? = null
    var categoryLabels: Array<String>? = null

    /**
     * A null entries list counts as empty.
     */
    override fun getCount() = entries?.size ?: 0

    override fun getItem(position: Int) = entries!![position]

    override fun getItemId(position: Int) = getItem(position).id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when the list passes one, so rows are inflated only as needed.
        val view = convertView ?: inflater!!.inflate(R.layout.entry_row, parent, false)
        val entry = getItem(position)
        view.findViewById<TextView>(R.id.entry_title).text = entry.title
        view.findViewById<TextView>(R.id.entry_date).text = "${entry.date} ${entry.time}"
        // The category number indexes categoryLabels, so it must be within the array's range.
        view.findViewById<TextView>(R.id.entry_category).text = categoryLabels!![entry.category]
        return view
    }
}
