/*
 * Checks OrderingComparator, whose constructor number selects what it compares: form specs, pairs,
 * byte arrays, files or layout nodes. Each case sorts a small list and checks the resulting order.
 */
package app.forms

import addressform.IdentifierSpec
import androidx.compose.ui.node.LayoutNode
import elements.FormSpec
import elements.MandateTextSpec
import elements.NoticeSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OrderingComparatorTest {
    @Test
    fun trailingSpecsGoLastInTheirOrder() {
        val name = FormSpec(IdentifierSpec.Name)
        val mandate = MandateTextSpec(IdentifierSpec.of("mandate"))
        val notice = NoticeSpec(IdentifierSpec.of("notice"))
        val email = FormSpec(IdentifierSpec.Email)
        // Plain specs keep their relative order, and then come the mandate text and then the
        // notice, whatever the input order was.
        assertEquals(listOf(name, email, mandate, notice), listOf(name, mandate, notice, email).sortedWith(OrderingComparator(0)))
    }

    @Test
    fun otherKindsOrderSpansBytesNamesAndNodes() {
        // Kind 2 orders pairs by their second value, so 2 comes before 10.
        assertEquals(listOf(1 to 2, 0 to 10), listOf(0 to 10, 1 to 2).sortedWith(OrderingComparator(2)))
        val bytes = listOf(byteArrayOf(1, 2), byteArrayOf(0x7f), byteArrayOf(-128)).sortedWith(OrderingComparator(7))
        // Read as unsigned, the first bytes are 128, 127 and 1, and kind 7 puts the highest first.
        assertEquals(listOf(-128, 127, 1), bytes.map { it[0].toInt() })
        // Kind 5 sorts files by name in reverse.
        assertEquals(listOf("b", "a"), listOf(File("a"), File("b")).sortedWith(OrderingComparator(5)).map { it.name })
        val nodes = listOf(LayoutNode(1f, 0), LayoutNode(0f, 2), LayoutNode(0f, 1))
        // The two 0f nodes come first in ascending place order, 1 and then 2, and the 1f node
        // comes last.
        assertEquals(listOf(1, 2, 0), nodes.sortedWith(OrderingComparator(8)).map { it.placeOrder })
    }
}
