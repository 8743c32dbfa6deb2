// Stand-in for a plugin's error reporter under an invented name: it logs each error and keeps it.
package reporting

import android.util.Log

object Reporter {
    val reported = mutableListOf<Throwable>()

    fun report(error: Throwable) {
        reported.add(error)
        Log.e("Reporter", error.toString(), error)
    }
}
