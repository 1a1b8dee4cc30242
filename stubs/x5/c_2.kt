// Stand-in for a bundled database library's query runner.
package x5

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class c_2(database: SQLiteDatabase) {
    val c = Queries(database)
    val e = ArrayList<Cursor>()

    class Queries(private val database: SQLiteDatabase) {
        fun l(sql: String?, args: Array<String>?): Cursor = database.rawQuery(sql, args)
    }
}
