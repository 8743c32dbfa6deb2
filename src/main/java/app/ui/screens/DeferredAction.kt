/*
 * Zero-argument deferred action whose kind is fixed by the constructor used. Kind 0 passes one
 * list item to a listener, kind 1 builds an array of descriptors, and kind 2 clears a flag and
 * updates a selection index. The private primary constructor stores the index or count in count
 * and the per-kind objects in owner and items.
 */
package app.ui.screens

import addressform.AddressSelectionState
import descriptors.Descriptor
import descriptors.DescriptorKinds
import kotlin.jvm.internal.Lambda
import runtime.BooleanState
import shared.SharedKit
import typeinfo.TypeInfo

class DeferredAction private constructor(
    val kind: Int,
    val count: Int,
    val owner: Any,
    val items: Any,
) : Lambda<Any?>(0), Function0<Any?> {

    constructor(count: Int, serialName: String, typeInfo: TypeInfo) : this(1, count, serialName, typeInfo)

    constructor(listener: Function1<Any?, Any?>, items: List<Any>, index: Int) : this(0, index, listener, items)

    constructor(state: AddressSelectionState, index: Int, flag: BooleanState) : this(2, index, state, flag)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (owner as Function1<Any?, Any?>).invoke((items as List<*>)[count])
                return Unit
            }
            1 -> {
                // Each descriptor is named owner.entry; with owner "Card", names ["A", "B"] and
                // count 2, the result holds descriptors named Card.A and Card.B.
                val descriptors = arrayOfNulls<Descriptor>(count)
                for (index in 0 until count) {
                    val entry = (items as TypeInfo).names[index]
                    descriptors[index] = SharedKit.descriptor(
                        "${owner}.$entry", DescriptorKinds.entryKind, arrayOf<Descriptor>()
                    )
                }
                return descriptors
            }
            else -> {
                val resetFlag = items as BooleanState
                resetFlag.setValue(java.lang.Boolean.FALSE)
                val formState = owner as AddressSelectionState
                // The flag is cleared first, whatever the index. The index is applied only when it
                // is below options.size, so an out-of-range index leaves the selection unchanged.
                if (count < formState.options.size) {
                    formState.selectedIndex.updateState(null, count)
                }
                return Unit
            }
        }
    }
}
