/*
 * Stores two untyped references, primary and secondary, whose roles are fixed by the constructor
 * that set kind. Each method casts them back to the types it expects, so a method called on an
 * instance built by a different constructor fails at the cast. Several methods talk to a remote
 * delegate: they get a parcel from M(), send it with L or Q and a transaction code, read the
 * reply, recycle it, and rethrow any RemoteException as what B5.n builds. Some methods depend on
 * earlier calls: dispatchPointerEvent walks the tree that addHitPath builds, and buildKey needs
 * setKeySize and a variant in secondary first.
 */
package app.bridge

import K5.u0_2
import L0.H_2
import L0.n
import Rb.V_2
import Rb.a0_2
import Rb.l0_2
import Rb.n0_2
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.view.ActionMode
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.WindowInsetsController
import com.google.android.gms.maps.model.CameraPosition
import d0.k_2
import ja.B_2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.locks.ReentrantLock
import l.w_2
import l4.f_2
import m4.y_2
import m4.z_2
import n7.g_2
import p4.H0_2
import p4.O0_2
import p4.T_2
import p4.r0_2
import p4.x1_2
import qa.s_2
import r1.D_2
import r1.Q
import r1.S_2
import r1.b0_2
import r1.l_2
import r2.h_2
import s0.v_2
import addressform.E0_2
import addressform.R0_2
import addressform.Y0_2
import addressform.Z0_2
import addressform.a1_2
import addressform.d1_2

/**
 * Holds up to two references whose meaning depends on [kind].
 */
class MultiKindHolder : R0_2, l_2, g_2, h_2, n {

    /**
     * Set once by each constructor. Only b_3, h, toString and the two present methods branch on
     * it; the others assume the matching constructor was used.
     */
    @JvmField
    val kind : Int
    /**
     * Its meaning depends on the constructor. For example, it holds a remote map delegate for kind
     * 4, a Rect for kind 6 and a preferences editor for kind 12. It stays null where a constructor
     * does not set it.
     */
    @JvmField
    var primary : Any? = null
    @JvmField
    var secondary : Any? = null

    /**
     * Leaves primary null.
     */
    constructor(kind : Int, secondary : Any?) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Returns secondary cast to V_2, whatever the kind. A null or differently typed secondary
     * fails at the cast.
     */
    override fun b_3() : V_2<*> {
        when (kind) {
            8 -> return this.secondary as V_2<*>
            else -> return this.secondary as V_2<*>
        }
    }

    /**
     * Only kind is stored; both references stay null.
     */
    constructor(kind : Int, flag : Boolean) {
        this.kind = kind
    }

    constructor(primary : Any?, kind : Int, secondary : Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Casts secondary to n0_2, while g casts primary to the same type, so an instance used through
     * both needs n0_2 in each slot.
     */
    override fun b() : n0_2<*> {
        return this.secondary as n0_2<*>
    }

    /**
     * The slots are swapped: the first argument goes to secondary and the argument named secondary
     * goes to primary.
     */
    constructor(primary : Any?, flag : Boolean, secondary : Any?, kind : Int) {
        this.kind = kind
        this.secondary = primary
        this.primary = secondary
    }

    /**
     * Kind 4 keeps the delegate that setMapFlag, addTileOverlay, getCameraPosition, getProjection
     * and getUiSettings send transactions through. The delegate goes through Q3.A_2.i before it is
     * stored, and secondary stays null until getUiSettings fills it.
     */
    constructor(mapDelegate : f_2) {
        this.kind = 4
        HashMap<Any?, Any?>()
        HashMap<Any?, Any?>()
        Q3.A_2.i(mapDelegate)
        this.primary = mapDelegate
    }

    /**
     * Kind 8 is the instance h reads: primary's map a is looked up by request key. secondary
     * starts from u0_2.T(false) and is what b_3 returns.
     */
    constructor(lookupTable : n7.r_2) {
        this.kind = 8
        this.primary = lookupTable
        this.secondary = u0_2.T(false)
    }

    /**
     * Kind 26 maps every element to its flow via h(). With three elements, the array of three
     * flows goes to B9.h_2 with 11. An empty list skips combining and uses u0_2.T(null).
     */
    constructor(position : Int?, elements : List<*>) {
        this.kind = 26
        this.primary = position
        val flows = elements.map { (it as E0_2).h() }
        val combined = if (flows.isEmpty()) {
            u0_2.T(null)
        } else {
            B9.h_2(flows.toList().toTypedArray(), 11)
        }
        // The listener is built from the same flows, and secondary pairs it with the combined
        // value through Ba.d_2.
        val listener = B9.j_2(9, flows)
        this.secondary = Ba.d_2(combined, listener)
    }

    constructor(kind : Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                primary = n7.q_2()
                secondary = u0_2.T(false)
            }
            // Kind 13 pairs a lock with an insertion-ordered map. The kind 19 constructor builds
            // one of these as its secondary.
            13 -> {
                primary = ReentrantLock()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            // Builds the s_2 for code "ZZ" with three fields: AddressLine1 and Locality passed
            // true, AddressLine2 passed false. Only Locality carries an extra qa.i_2 value.
            24 -> {
                primary = s_2.a(
                    "ZZ",
                    listOf(
                        qa.f_2(qa.n.AddressLine1, true, null),
                        qa.f_2(qa.n.AddressLine2, false, null),
                        qa.f_2(qa.n.Locality, true, qa.i_2(false, qa.p_2.City)),
                    )
                )
                // Gives one s_2 per entry of qa.b_2.a under the same key, each built from the key
                // and that value's a().
                secondary =
                    (qa.b_2.a as Map<String, qa.a_2>).mapValues { s_2.a(it.key, it.value.a()) }
            }
            else -> {
                // Every kind without its own branch gets a0_2.b(null) and a0_2.b(false).
                primary = a0_2.b(null)
                secondary = a0_2.b(false)
            }
        }
    }

    constructor(channel : Wa.q_2, kind : Int) {
        this.kind = kind
        when (kind) {
            14 -> {
                // The plugin gets the channel in its field t. secondary is built around this
                // instance so it can refer back to the holder.
                val plugin = io.flutter.plugin.editing.h_2()
                plugin.t = channel
                primary = plugin
                secondary = Xb.b_2(24, this)
            }
            else -> {
                // For every other kind, primary is a Handler bound to the main looper, so anything
                // posted to it runs on the main thread.
                primary = Handler(Looper.getMainLooper())
                secondary = channel
            }
        }
    }

    /**
     * Kind 23 keeps the pointer list and the raw event side by side without copying them.
     */
    constructor(pointers : ArrayList<*>, motionEvent : MotionEvent) {
        this.kind = 23
        this.primary = pointers
        this.secondary = motionEvent
    }

    constructor(source : r2.b_2) {
        this.kind = 19
        // A fresh kind-13 holder, so secondary owns its own lock and ordered map.
        val locks = MultiKindHolder(13)
        this.primary = source
        this.secondary = locks
    }

    constructor(rootCoordinates : v0.q_2) {
        this.kind = 22
        this.primary = rootCoordinates
        // G.q_2(1) is the root node that addHitPath grows and dispatchPointerEvent walks. primary
        // supplies the coordinates passed to every node during dispatch.
        this.secondary = G.q_2(1)
    }

    constructor(drawScope : k0.b_2) {
        this.kind = 3
        this.secondary = drawScope
        // secondary holds the draw scope that getCanvas, getSize and setSize reach through its
        // field t. primary is built with a reference back to this holder.
        this.primary = Va.a_2(26, this)
    }

    /**
     * A null keysetName throws before anything is stored. A null prefFileName selects the default
     * shared preferences. primary holds an editor, so nothing is
     * written until it is applied or committed.
     */
    constructor(context : Context, keysetName : String?, prefFileName : String?) {
        this.kind = 12
        if (keysetName == null) throw IllegalArgumentException("keysetName cannot be null")
        this.secondary = keysetName
        // Both lookups use the application context, so passing an Activity or the Application
        // yields the same preferences.
        val applicationContext = context.getApplicationContext()
        if (prefFileName == null) {
            this.primary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            // MODE_PRIVATE keeps the named file readable only by this app.
            this.primary = applicationContext.getSharedPreferences(prefFileName, Context.MODE_PRIVATE).edit()
        }
    }

    constructor(bounds : WindowInsetsAnimation.Bounds) {
        this.kind = 20
        // Both bounds are converted through i1.c_2.c; toString prints them for kind 20.
        this.primary = i1.c_2.c(bounds.getLowerBound())
        this.secondary = i1.c_2.c(bounds.getUpperBound())
    }

    constructor(controller : WindowInsetsController, owner : p4.A_2) {
        this.kind = 21
        this.primary = controller
    }

    constructor(pager : m2.h_2) {
        this.kind = 6
        this.secondary = pager
        // A single Rect reused across calls; i overwrites all four sides each time.
        this.primary = Rect()
    }

    /**
     * Blank inputs give Z0_2.c. Otherwise fewer than 6 characters is an error
     * and anything longer is accepted. The check counts characters, not digits.
     */
    override fun A(input : String) : Y0_2 {
        if (input.isBlank()) return Z0_2.c
        // For example, "12-34" (5 characters) returns the a1_2 error, while "12-34-5" (7
        // characters, only 5 digits) is accepted.
        if (input.length < 6) return a1_2(2131951970)
        return d1_2.a
    }

    /**
     * A b of 0 posts the callback with the payload result.a; any other value posts the callback
     * with the code b instead. Both run later on the handler's thread, not inside this call.
     */
    fun dispatchResult(result : o1.d_2) {
        val b : Int = result.b
        val handler : Handler = this.secondary as Handler
        val callback : Va.a_2 = this.primary as Va.a_2
        if (b == 0) {
            handler.post(g5.a_2(callback, 17, result.a))
            return
        }
        handler.post(A6.d_2(b, 4, callback))
    }

    /**
     * Builds the arguments from the caller's values plus true and the string in secondary. Kind 0
     * sends them through an i.d_2 in primary, and every other kind through an i.i_2.
     */
    fun presentPaymentIntent(publishableKey : String, stripeAccountId : String?, clientSecret : String, configuration : j9.c_2?) {
        when (kind) {
            0 -> {
                val args = m9.c_2(publishableKey, stripeAccountId, clientSecret, configuration, true, this.secondary as String)
                (this.primary as i.d_2).a(args, null)
            }
            else -> {
                val args = m9.c_2(publishableKey, stripeAccountId, clientSecret, configuration, true, this.secondary as String)
                (this.primary as i.i_2).a(args, null)
            }
        }
    }

    /**
     * Same routing as presentPaymentIntent, but the arguments are built with m9.d_2.
     */
    fun presentSetupIntent(publishableKey : String, stripeAccountId : String?, clientSecret : String, configuration : j9.c_2?) {
        when (kind) {
            0 -> {
                val args = m9.d_2(publishableKey, stripeAccountId, clientSecret, configuration, true, this.secondary as String)
                (this.primary as i.d_2).a(args, null)
            }
            else -> {
                val args = m9.d_2(publishableKey, stripeAccountId, clientSecret, configuration, true, this.secondary as String)
                (this.primary as i.i_2).a(args, null)
            }
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize : Int) {
        // Only 32, 48 and 64 pass. For example, 16 throws with "Invalid key size 16", and primary
        // is left as it was.
        if (keySize != 32 && keySize != 48 && keySize != 64) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                    *arrayOf<Any>(
                        keySize
                    )
                )
            )
        }
        this.primary = keySize
    }

    /**
     * Writes the same field t.d that getSize reads, so the two stay in step.
     */
    fun setSize(size : Long) {
        (this.secondary as k0.b_2).t.d = size
    }

    fun setMapFlag(enabled : Boolean) {
        try {
            val delegate = this.primary as f_2
            val parcel = delegate.M()
            // The flag travels as an int, 1 for true and 0 for false, in transaction 18. No reply
            // is read.
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.Q(parcel, 18)
        } catch (e : RemoteException) {
            throw B5.n(e, 0)
        }
    }

    /**
     * Records the trigger's v mapped to u in the array from service.B().L(), replacing any earlier
     * timestamp for that key. It then copies every entry into two parallel arrays in which index i
     * pairs a key with its value. For example, {3→100} plus a trigger with v 5 and u 200 gives
     * sources [3,5] and timestamps [100,200].
     */
    fun saveUriSources() {
        val service = this.secondary as H0_2
        val array = service.B().L()
        val trigger = this.primary as x1_2
        array.put(trigger.v, trigger.u)
        val store = service.B()
        val sources = IntArray(array.size())
        val timestamps = LongArray(array.size())
        for (index in 0 until array.size()) {
            sources[index] = array.keyAt(index)
            // Every value must be a Long; anything else fails at this cast.
            timestamps[index] = array.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", timestamps)
        store.I.v(bundle)
    }

    override fun a() : Int? {
        return 2131951969
    }

    override fun c() : H_2 {
        return B_2.b
    }

    /**
     * Returns the input unchanged; unlike z, nothing is filtered here.
     */
    override fun d(rawValue : String) : String {
        return rawValue
    }

    override fun e() : String {
        return "10-80-00"
    }

    override fun f() : Int {
        return 0
    }

    /**
     * Casts primary to n0_2, so an instance whose primary holds something else fails at the cast.
     */
    override fun g() : l0_2<*> {
        return this.primary as n0_2<*>
    }

    /**
     * For kind 8, a null request key returns null and a key missing from the map returns an empty
     * list. Every other kind passes the request to primary as an n7.q_2, which is what the kind 9
     * constructor stores.
     */
    override suspend fun h(request : n7.h_2) : Any? {
        when (kind) {
            8 -> {
                val key = request.g
                if (key == null) return null
                return ((this.primary as n7.r_2).a.get(key) ?: emptyList<Any?>()) as List<*>
            }
            else -> return (this.primary as n7.q_2).a(request)
        }
    }

    override fun i(view : View, insets : b0_2) : b0_2 {
        val applied = D_2.g(view, insets)
        // When applied.a.k() is true, the insets are returned untouched and the Rect is not
        // updated.
        if (applied.a.k()) {
            return applied
        }
        val rect = this.primary as Rect
        rect.left = applied.b()
        rect.top = applied.d()
        rect.right = applied.c()
        rect.bottom = applied.a()
        val pager = this.secondary as m2.h_2
        val childCount = pager.getChildCount()
        // Each child receives the same insets, and the Rect keeps the smallest value per side. For
        // example, a left inset of 48 with children reporting 48 and 0 ends at 0.
        for (index in 0 until childCount) {
            val childInsets = D_2.c(pager.getChildAt(index), applied)
            rect.left = Math.min(childInsets.b(), rect.left)
            rect.top = Math.min(childInsets.d(), rect.top)
            rect.right = Math.min(childInsets.c(), rect.right)
            rect.bottom = Math.min(childInsets.a(), rect.bottom)
        }
        // The result copies the applied insets and replaces, through e(), the part built from the
        // per-side minimums.
        val builder : Q = S_2(applied)
        builder.e(i1.c_2.b(rect.left, rect.top, rect.right, rect.bottom))
        return builder.b()
    }

    override fun j(displayName : String) : String {
        return displayName
    }

    /**
     * Walks the nodes from the root. While merging, it reuses an existing child whose b equals the
     * node, marks its h true and records the pointer id. The first node with no match turns
     * merging off, and every later node gets a new child chained under the previous one. For
     * example, with an existing path A→B, [A,B,C] reuses A and B and appends C under B, while
     * [A,X,B] creates a new B under X.
     */
    fun addHitPath(pointerId : Long, pointerInputNodes : List<*>) {
        var parent : G.q_2 = this.secondary as G.q_2
        var merging = true
        for (index in 0 until pointerInputNodes.size) {
            val node = pointerInputNodes[index] as k_2
            if (merging) {
                val children = parent.a
                val size = children.v
                var found : Any? = null
                if (size > 0) {
                    val content = children.t
                    var position = 0
                    do {
                        val candidate = content[position]
                        // A linear search in which the first matching child wins.
                        if ((candidate as s0.g_2).b == node) {
                            found = candidate
                            break
                        }
                    } while (++position < size)
                }
                val child = found as s0.g_2?
                if (child != null) {
                    child.h = true
                    val id = v_2(pointerId)
                    val ids = child.c
                    // The id is added only when ids.i reports it absent, so repeated calls for one
                    // pointer do not duplicate it.
                    if (!ids.i(id)) {
                        ids.b(v_2(pointerId))
                    }
                    parent = child
                    continue
                }
                merging = false
            }
            val child = s0.g_2(node)
            child.c.b(v_2(pointerId))
            parent.a.b(child)
            parent = child
        }
    }

    /**
     * Counts the entries in secondary that are below offset and subtracts that count. For example,
     * [2,5,9] with offset 6 counts 2 and returns 4. The overflow check fires only if the count
     * wraps negative.
     */
    override fun l(offset : Int) : Int {
        val offsets = this.secondary as ArrayList<*>
        var count = 0
        if (!offsets.isEmpty()) {
            for (element in offsets) {
                if ((element as Number).toInt() < offset && ++count < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }
        return offset - count
    }

    fun addTileOverlay(options : z_2) : y_2? {
        try {
            val delegate = this.primary as f_2
            val parcel = delegate.M()
            // Writes the options into the parcel and sends transaction 13. A null binder in the
            // reply yields null rather than a wrapper.
            f4.o_2.c(parcel, options)
            val reply = delegate.L(parcel, 13)
            val binder = reply.readStrongBinder()
            val overlay : f4.l_2? = if (binder == null) {
                null
            } else {
                // A delegate in the same process comes back from queryLocalInterface directly;
                // otherwise the binder is wrapped in a proxy for that interface name.
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate")
                if (local is f4.l_2) {
                    local
                } else {
                    f4.j_2(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", 4)
                }
            }
            reply.recycle()
            if (overlay != null) {
                return y_2(overlay)
            }
            return null
        } catch (e : RemoteException) {
            throw B5.n(e, 0)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun buildKey() : m5.d_2 {
        // setKeySize must have run first, and a variant must be in secondary. Either missing value
        // throws GeneralSecurityException.
        val keySize : Int = this.primary as Int?
            ?: throw GeneralSecurityException("Key size is not set")
        if ((this.secondary as m5.c_2?) == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        return m5.d_2(keySize, this.secondary as m5.c_2)
    }

    fun dispatchPointerEvent(event : R9.m, isInBounds : Boolean) : Boolean {
        val root = this.secondary as G.q_2
        val changes = event.v as LinkedHashMap<*, *>
        val coordinates = this.primary as v0.q_2
        // If root.a returns false, no child is visited, root.b is not called, and the result is
        // false.
        if (root.a(changes, coordinates, event, isInBounds)) {
            val children = root.a
            var dispatched = false
            val size = children.v
            if (size > 0) {
                val content = children.t
                var position = 0
                do {
                    // The call sits left of the ||, so g runs on every child even after one
                    // returns true.
                    dispatched = (content[position] as s0.g_2).g(changes, coordinates, event, isInBounds) || dispatched
                } while (++position < size)
            }
            var cleaned = false
            val size2 = children.v
            if (size2 > 0) {
                val content = children.t
                var position = 0
                do {
                    // A second pass, with the same ordering, calls f on every child after all of
                    // them have had g.
                    cleaned = (content[position] as s0.g_2).f(event) || cleaned
                } while (++position < size2)
            }
            // root.b runs whenever root.a returned true, even if no child reported anything.
            root.b(event)
            if (cleaned || dispatched) {
                return true
            }
        }
        return false
    }

    override fun p(offset : Int) : Int {
        // Reads the entry at the given index of primary; an index outside the list throws.
        return ((this.primary as ArrayList<*>).get(offset) as Number).toInt()
    }

    fun getCameraPosition() : CameraPosition {
        try {
            val delegate = this.primary as f_2
            // Transaction 1 takes an empty request, and the reply carries a parcelable
            // CameraPosition.
            val reply = delegate.L(delegate.M(), 1)
            val position = f4.o_2.a(reply, CameraPosition.CREATOR) as CameraPosition
            reply.recycle()
            return position
        } catch (e : RemoteException) {
            throw B5.n(e, 0)
        }
    }

    fun getCanvas() : i0.m {
        return (this.secondary as k0.b_2).t.c
    }

    fun getProjection() : Xb.b_2 {
        try {
            val delegate = this.primary as f_2
            val reply = delegate.L(delegate.M(), 26)
            val binder = reply.readStrongBinder()
            val projection : l4.b_2? = if (binder == null) {
                null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate")
                if (local is l4.b_2) {
                    local
                } else {
                    l4.b_2(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 4)
                }
            }
            reply.recycle()
            // Unlike addTileOverlay, a null binder still returns an Xb.b_2, one wrapping null.
            return Xb.b_2(19, projection)
        } catch (e : RemoteException) {
            throw B5.n(e, 0)
        }
    }

    fun getSize() : Long {
        return (this.secondary as k0.b_2).t.d
    }

    override fun toString() : String {
        when (kind) {
            20 -> {
                return "Bounds{lower=" + (this.primary as i1.c_2) + " upper=" + (this.secondary as i1.c_2) + "}"
            }
            else -> return super.toString()
        }
    }

    /**
     * Caches the wrapper in secondary: only the first call sends transaction 25, and later calls
     * return the same object.
     */
    fun getUiSettings() : Va.a_2 {
        try {
            if ((this.secondary as Va.a_2?) == null) {
                val delegate = this.primary as f_2
                val reply = delegate.L(delegate.M(), 25)
                val binder = reply.readStrongBinder()
                val settings : l4.c_2? = if (binder == null) {
                    null
                } else {
                    val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                    if (local is l4.c_2) {
                        local
                    } else {
                        l4.c_2(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4)
                    }
                }
                reply.recycle()
                this.secondary = Va.a_2(27, settings)
            }
            return this.secondary as Va.a_2
        } catch (e : RemoteException) {
            throw B5.n(e, 0)
        }
    }

    fun onDestroyActionMode(mode : p.a_2) {
        val wrapper = this.primary as i5.o_2
        // The wrapped callback is told first, before this holder tears down its own state.
        val wrappedMode = wrapper.f(mode)
        (wrapper.b as ActionMode.Callback).onDestroyActionMode(wrappedMode)
        val delegate = this.secondary as w_2
        if (delegate.N != null) {
            // Removes the pending runnable O only when N is set.
            delegate.C.getDecorView().removeCallbacks(delegate.O)
        }
        if (delegate.M != null) {
            // Any animator still in P is stopped through b() before a new one is created, started
            // from M and targeting 0.
            val running = delegate.P
            if (running != null) {
                running.b()
            }
            val animator = D_2.b(delegate.M)
            animator.a(0.0f)
            delegate.P = animator
            animator.d(l.p_2(2, this))
        }
        // Clears L and applies r1.t_2.c to R before calling I() last.
        delegate.L = null
        val group = delegate.R
        r1.t_2.c(group)
        delegate.I()
    }

    fun handleRegistrationError(e : Throwable) {
        val service = this.secondary as H0_2
        service.D()
        service.C = false
        val scion = service.u as r0_2
        // 1: retry later, 2: retry with backoff, 3: drop the URI
        val failureKind : Int = if (scion.z.M(null, p4.y_2.T0)) {
            val message = e.message
            service.H = false
            if (message != null) {
                // Errors that are an IllegalStateException, whose message contains "garbage
                // collected", or whose class is named ServiceUnavailableException fall in kind 1.
                // H is set only when the message contains "Background". A null message gives 2
                // even for an IllegalStateException.
                if (e is IllegalStateException || message.contains("garbage collected")
                    || e.javaClass.getSimpleName().equals("ServiceUnavailableException")
                ) {
                    if (message.contains("Background")) {
                        service.H = true
                    }
                    1
                } else if (e is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    3
                } else {
                    2
                }
            } else {
                2
            }
        } else {
            2
        }
        val trigger = this.primary as x1_2
        // Subtracting 1 maps kinds 1, 2 and 3 to branches 0, 1 and 2.
        when (failureKind - 1) {
            0 -> {
                val logger = service.c()
                val appId = T_2.J(scion.o().K())
                val cause = T_2.J(e.toString())
                logger.C.a(appId, cause, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
                // The trigger is queued again without a timer, and the backoff counter D restarts
                // at 1.
                service.D = 1
                service.X().add(trigger)
            }
            1 -> {
                service.X().add(trigger)
                // Once D exceeds the limit read from p4.y_2.q0, D resets to 1 and no retry is
                // scheduled; the trigger stays queued.
                if (service.D > (p4.y_2.q0.a(null) as Int)) {
                    service.D = 1
                    val logger = service.c()
                    val appId = T_2.J(scion.o().K())
                    val cause = T_2.J(e.toString())
                    logger.C.a(appId, cause, "registerTriggerAsync failed. May try later. App ID, throwable")
                    return
                }
                val logger = service.c()
                val appId = T_2.J(scion.o().K())
                val delay = T_2.J(service.D.toString())
                val cause = T_2.J(e.toString())
                logger.C.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, cause)
                val seconds : Int = service.D
                // The O0_2 runner is created once and reused. Each retry waits D seconds and then
                // doubles D: 1000 ms, then 2000, then 4000, until D passes the limit.
                if (service.E == null) {
                    service.E = O0_2(service, scion, 1)
                }
                service.E.b(seconds * 1000L)
                service.D = service.D shl 1
            }
            2 -> {
                val logger = service.c()
                val appId = T_2.J(scion.o().K())
                logger.z.a(appId, e, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                // The trigger's entry is recorded through saveUriSources before D resets and c0()
                // runs.
                saveUriSources()
                service.D = 1
                service.c0()
            }
            else -> {}
        }
    }

    override fun x() : Int {
        return 8
    }

    fun onPrepareActionMode(mode : p.a_2, menu : q.l_2) : Boolean {
        val group = (this.secondary as w_2).R
        r1.t_2.c(group)
        val wrapper = this.primary as i5.o_2
        val wrappedMode = wrapper.f(mode)
        // Menu wrappers are cached in wrapper.e, so the same q.l_2 maps to the same Menu object on
        // every prepare. A q.B_2 is built only on the first call.
        val menus = wrapper.e as y.k_2<Any?, Any?>
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = q.B_2(wrapper.c as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (wrapper.b as ActionMode.Callback).onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * Every non-digit is dropped before the first 6 characters are taken, so "12-34-56" becomes "123456"
     * first.
     */
    override fun z(userTyped : String) : String {
        val builder = i0.K_2.q(userTyped, "userTyped")
        val length = userTyped.length
        for (index in 0 until length) {
            val element = userTyped[index]
            if (Character.isDigit(element)) {
                builder.append(element)
            }
        }
        val digits = builder.toString()
        // Fewer than 6 digits are returned as they are. For example, "ab1234567" keeps "1234567"
        // and returns "123456", while "12-3" returns "123".
        return digits.take(6)
    }
}
