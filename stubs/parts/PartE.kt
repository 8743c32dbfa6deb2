// The parts example's commands for part E (see PartsExample.kt): each job's command creates the
// first commit's class as its missing library caller would and hands it the line's input.
package parts

import adapter.pager.FailureResult
import adapter.pager.ObservableAdapter
import adapter.pager.ObserverBridge
import adapter.pager.PagerSavedState
import android.app.Activity
import android.database.MatrixCursor
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.Choreographer
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import app.compose.ui2.ChoreographerCoroutine
import app.compose.ui2.FloatValueComparator
import app.compose.ui2.FrameDispatcher
import app.compose.ui2.LifecycleEventMap
import app.compose.ui2.ParagraphBoundaryIterator
import app.compose.ui2.SnapshotStateHolder
import app.compose.ui2.ViewConfigurationWrapper
import org.robolectric.Robolectric
import org.robolectric.Shadows
import path.commands.RelativeVerticalTo
import path.commands.VerticalTo
import semantics.SemanticsNode
import semantics.SemanticsProperties
import ui.focus.ViewActionRunnable
import widget.CursorListAdapter
import widget.DropDownPopup

private fun words(arguments: String) = arguments.split(Regex("\\s+")).filter { it.isNotEmpty() }

/** An activity with one text field, for the jobs that act on a view. */
private fun activityWithField(requested: MutableList<Rect> = ArrayList()): Pair<Activity, EditText> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val field = EditText(activity)
    val parent = object : FrameLayout(activity) {
        override fun requestChildRectangleOnScreen(child: View, rectangle: Rect, immediate: Boolean): Boolean {
            requested.add(Rect(rectangle))
            return false
        }
    }
    activity.setContentView(parent.apply { addView(field, 200, 50) })
    field.layout(10, 20, 210, 70)
    activity.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(field.windowToken, 0)
    return activity to field
}

val partECommands: Map<String, PartsCommand> = mapOf(
    // E-13 <n>: n frame callbacks and a task on the UI dispatcher; prints what ran at the frame
    "E-13" to { arguments ->
        val ran = ArrayList<String>()
        val dispatcher = FrameDispatcher(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        repeat(words(arguments).firstOrNull()?.toInt() ?: 1) { index ->
            dispatcher.postFrameCallback { nanos -> ran.add("frame $index at ${nanos / 1_000_000} ms") }
        }
        dispatcher.dispatch(kotlin.coroutines.EmptyCoroutineContext, Runnable { ran.add("task") })
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        val choreographer = ChoreographerCoroutine(2, null).invoke(Tb.e_2(kotlin.coroutines.EmptyCoroutineContext), null)
        "$ran, frameScheduled=${dispatcher.frameScheduled}, choreographer ${if (choreographer === Choreographer.getInstance()) "of this thread" else choreographer}"
    },
    // E-14 <Lifecycle event>: the root view's touch configuration, state and the event's case
    "E-14" to { arguments ->
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val touch = ViewConfigurationWrapper(ViewConfiguration.get(context))
        val minimum = touch.minimumTouchTargetSize
        val event = Lifecycle.Event.valueOf(words(arguments).firstOrNull() ?: "ON_ANY")
        "touchSlop=${touch.touchSlop} longPress=${touch.longPressTimeoutMillis} ms minTarget=" +
            "${Float.fromBits((minimum shr 32).toInt())}x${Float.fromBits(minimum.toInt())} " +
            "focused=${SnapshotStateHolder().state.value} keys=${SnapshotStateHolder.sharedState.value} " +
            "$event case ${LifecycleEventMap.`$SwitchMap$androidx$lifecycle$Lifecycle$Event`[event.ordinal]}"
    },
    // E-15 <text, \n for a line break> <following|preceding> <offset>; E-15 sort <order|-> ...
    "E-15" to { arguments ->
        val parts = words(arguments)
        if (parts.first() == "sort") {
            val nodes = parts.drop(1).mapIndexed { index, order ->
                SemanticsNode(index).also { node -> order.toFloatOrNull()?.let { node.getConfig()[SemanticsProperties.SortOrder] = it } }
            }
            nodes.sortedWith(FloatValueComparator() as Comparator<SemanticsNode>)
        } else {
            val iterator = ParagraphBoundaryIterator()
            iterator.initialize(parts[0].replace("\\n", "\n"))
            val offset = parts[2].toInt()
            val range = if (parts[1] == "following") iterator.following(offset) else iterator.preceding(offset)
            range?.let { "${it[0]}..${it[1]}" } ?: "none"
        }
    },
    // E-34 <kind 0-3>: runs the view action on a text field of an activity
    "E-34" to { arguments ->
        val requested = ArrayList<Rect>()
        val (activity, field) = activityWithField(requested)
        ViewActionRunnable(field, words(arguments).first().toInt()).run()
        val keyboard = Shadows.shadowOf(activity.getSystemService(InputMethodManager::class.java))
        "keyboard shown=${keyboard.isSoftInputVisible} focused=${field.isFocused} rect requested=$requested"
    },
    // E-35 pager <pages> <new pages> | popup show|dismiss | cursor <rows...> | state <position>
    "E-35" to { arguments ->
        val parts = words(arguments)
        when (parts.first()) {
            "pager" -> {
                var pages = parts[1].toInt()
                val adapter = object : ObservableAdapter() {
                    override fun bindView(holder: FailureResult, item: View) {}
                    override fun getCount() = pages
                }
                val pager = FailureResult(org.robolectric.RuntimeEnvironment.getApplication())
                pager.setAdapter(adapter)
                val before = pager.pageCount
                pages = parts[2].toInt()
                adapter.dataSetObservable.notifyChanged()
                "pages $before -> ${pager.pageCount}"
            }
            "popup" -> {
                val (_, field) = activityWithField()
                val popup = DropDownPopup(field)
                val observer = ObserverBridge(1, popup)
                val shown = ArrayList<Boolean>()
                for (step in parts.drop(1)) {
                    if (step == "show") popup.show()
                    observer.onChanged()
                    if (step == "dismiss") observer.onInvalidated()
                    shown.add(popup.popupWindow.isShowing)
                }
                "showing $shown"
            }
            "cursor" -> {
                val cursor = MatrixCursor(arrayOf("name")).apply { parts.drop(1).forEach { addRow(arrayOf(it)) } }
                val adapter = CursorListAdapter(cursor)
                val notified = ArrayList<String>()
                adapter.registerDataSetObserver(object : android.database.DataSetObserver() {
                    override fun onChanged() { notified.add("changed, ${adapter.count} rows") }
                    override fun onInvalidated() { notified.add("invalidated, ${adapter.count} rows") }
                })
                val observer = ObserverBridge(2, adapter)
                observer.onInvalidated()
                observer.onChanged()
                notified
            }
            else -> {
                val state = PagerSavedState(android.view.AbsSavedState.EMPTY_STATE)
                state.position = parts[1].toInt()
                val parcel = Parcel.obtain()
                state.writeToParcel(parcel, 0)
                parcel.setDataPosition(0)
                val read = PagerSavedState.CREATOR.createFromParcel(parcel)
                val size = parcel.dataSize()
                parcel.recycle()
                "$read, $size bytes"
            }
        }
    },
    // E-36 <y> [<other y>]: the vertical path nodes, compared with the other value's
    "E-36" to { arguments ->
        val values = words(arguments).map { it.toFloat() }
        val node = VerticalTo(values[0])
        val relative = RelativeVerticalTo(values[0])
        val other = values.getOrElse(1) { values[0] }
        "$node $relative equal=${node == VerticalTo(other)} relativeEqual=${relative == RelativeVerticalTo(other)} hash=${node.hashCode()}"
    },
)
