/*
 * Each argument's config is read separately, and the two resulting floats are compared with
 * Kotlin's compareValues.
 */
package app.compose.ui2;

import java.util.Comparator;

import semantics.SemanticsNode;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsScope;

/* Orders semantics nodes by their float sort-order property; a node without it counts as 0. */
public final class FloatValueComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are cast directly, so a non-SemanticsNode element throws ClassCastException.
        SemanticsNode firstNode = (SemanticsNode) first;
        SemanticsScope firstConfig = firstNode.getConfig();
        SemanticsPropertyKey key = SemanticsProperties.SortOrder;
        Float defaultValue = 0.0f;
        // Example: if the first node has SortOrder 2.5 and the second lacks it, the comparison is
        // 2.5 against 0.0, which gives a positive result, so the second node sorts first.
        Float firstValue = firstConfig.contains(key) ? ((Number) firstNode.getConfig().get(key)).floatValue() : defaultValue;
        SemanticsNode secondNode = (SemanticsNode) second;
        Float secondValue = secondNode.getConfig().contains(key) ? ((Number) secondNode.getConfig().get(key)).floatValue() : defaultValue;
        // compareValues uses Float.compareTo, so NaN sorts after every other value and -0.0 sorts
        // before 0.0.
        return kotlin.comparisons.ComparisonsKt.compareValues(firstValue, secondValue);
    }
}
