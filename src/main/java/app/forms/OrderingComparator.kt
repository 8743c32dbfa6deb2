/*
 * Sorts values of several unrelated types and picks the rule by kind: form items with trailing
 * specs last, string forms, pair ranges by length, files by age, name or session prefix,
 * attributes by key, byte arrays, and layout nodes by z-index. Every branch except kind 1 casts
 * both arguments to its expected type, so passing another type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forms

import androidx.compose.ui.node.LayoutNode
import common.CustomAttribute
import crashreports.ReportPersistence
import elements.FormItemSpec
import elements.TrailingNoticeSpec
import elements.TrailingTextSpec
import java.io.File

// Each kind is a separate ordering.
class OrderingComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            // Non-trailing items sort first; two non-trailing items compare equal, and so do two
            // trailing ones, so a stable sort keeps their order.
            0 -> {
                val firstItem = first as FormItemSpec
                val secondItem = second as FormItemSpec
                // Trailing items sort after all others.
                if (firstItem !is TrailingTextSpec && firstItem !is TrailingNoticeSpec) {
                    if (secondItem !is TrailingTextSpec && secondItem !is TrailingNoticeSpec) 0 else -1
                } else {
                    if (secondItem !is TrailingTextSpec && secondItem !is TrailingNoticeSpec) 1 else 0
                }
            }
            // Compares string forms, so a null argument compares as "null".
            1 -> first.toString().compareTo(second.toString())
            2 -> {
                // Each pair is a range, and the difference of the lengths orders shorter ranges
                // first; e.g. (2, 5) against (0, 10) gives 3 - 10 = -7.
                val firstRange = first as Pair<*, *>
                val secondRange = second as Pair<*, *>
                (firstRange.second as Number).toInt() - (firstRange.first as Number).toInt() -
                    ((secondRange.second as Number).toInt() - (secondRange.first as Number).toInt())
            }
            3 -> {
                // The arguments are swapped, so newer files sort first.
                val file = first as File
                (second as File).lastModified().compareTo(file.lastModified())
            }
            4 -> {
                val attribute = first as CustomAttribute
                val otherAttribute = second as CustomAttribute
                // Ascending by key.
                attribute.key.compareTo(otherAttribute.key)
            }
            5 -> {
                val file = first as File
                (second as File).name.compareTo(file.name)
            }
            6 -> {
                val file = first as File
                val otherFile = second as File
                val name = file.name
                // Only the leading session id portion of each name is compared; a name shorter
                // than this length makes substring throw.
                val length = ReportPersistence.SESSION_ID_LENGTH
                name.substring(0, length).compareTo(otherFile.name.substring(0, length))
            }
            7 -> {
                val bytes = first as ByteArray
                val otherBytes = second as ByteArray
                // Shorter arrays sort first. Equal-length arrays compare at the first differing
                // byte as signed values; e.g. [1, -1] against [1, 2] gives -1 - 2 = -3.
                if (bytes.size == otherBytes.size) {
                    for (index in bytes.indices) {
                        val byte = bytes[index]
                        val otherByte = otherBytes[index]
                        if (byte != otherByte) {
                            return byte - otherByte
                        }
                    }
                    return 0
                }
                bytes.size - otherBytes.size
            }
            else -> {
                // Any other kind orders layout nodes by z-index, and nodes with equal z-index by
                // placeOrder.
                val node = first as LayoutNode
                val otherNode = second as LayoutNode
                val zIndex = node.zIndex
                val otherZIndex = otherNode.zIndex
                if (zIndex == otherZIndex) {
                    node.placeOrder.compareTo(otherNode.placeOrder)
                } else {
                    zIndex.compareTo(otherZIndex)
                }
            }
        }
    }
}
