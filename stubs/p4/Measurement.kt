// Stand-in for Play services measurement's service, scion, flags, logger and trigger under
// obfuscated names (the measurement backend is a host; these hold the state the callers touch).
package p4

import android.os.Bundle
import android.util.SparseArray

/** A flag with its default value. */
class Flag<T>(private val value: T) {
    fun a(context: Any?): T = value
}

/** The flags that are read: T0 (error kinds) and q0 (the retry limit, in seconds). */
object y_2 {
    @JvmField val T0 = Flag(true)
    @JvmField val q0 = Flag(16)
}

/** A log level's sink: printed lines. */
class LogChannel(private val level: String) {
    val lines = ArrayList<String>()
    fun a(first: Any?, second: Any?, message: String) = lines.add("$level $message: $first, $second")
    fun d(message: String, first: Any?, second: Any?, third: Any?) = lines.add("$level $message: $first, $second, $third")
}

class Logger {
    @JvmField val C = LogChannel("W")
    @JvmField val z = LogChannel("E")
}

object T_2 {
    /** A value as it is logged. */
    @JvmStatic
    fun J(value: String?): Any = value.toString()
}

class Config {
    fun M(context: Any?, flag: Flag<Boolean>): Boolean = flag.a(context)
}

class AppIds(private val appId: String) {
    fun K() = appId
}

/** The measurement scion: its config and app ids. */
class r0_2(appId: String) {
    @JvmField val z = Config()
    private val ids = AppIds(appId)
    fun o() = ids
}

/** A trigger URI registration: its source and timestamp. */
class x1_2(@JvmField val v: Int, @JvmField val u: Long)

/** The persisted state: the URI sources and the bundle that is written. */
class Store {
    private val sources = SparseArray<Any?>()
    @JvmField val I = BundleSetting()
    fun L() = sources
}

class BundleSetting {
    var value: Bundle? = null
    fun v(bundle: Bundle) {
        value = bundle
    }
}

/** A delayed retry of the service's pending triggers. */
class O0_2(private val service: H0_2, private val scion: r0_2, kind: Int) {
    var scheduledMillis = -1L
    fun b(delayMillis: Long) {
        scheduledMillis = delayMillis
    }
}

class A_2
