/*
 * Packs many unrelated one-argument callbacks into a single Function1: the integer kind given at
 * construction picks the branch, and target is the object that branch casts and acts on. Each call
 * to invoke casts the argument and the target to the types its branch expects. The branch then
 * updates UI or view state, builds a border draw, applies a scroll, searches a list, or builds
 * button state. SwitchLambda keeps no mutable state of its own, so any state a branch reads or
 * changes lives in the target, such as a container size, a cached border path, a scroll remainder
 * or a back stack. Callers must pair each kind with a target of the matching type.
 */
package app.json

import actions.IndexedLambda
import address.CountryCode
import android.view.View
import address.CountryRules
import bankaccount.VerifiedAccount
import bankform.BankFormState
import bottomsheet.SheetValue
import cachedraw.CacheScope
import com.google.common.util.concurrent.ListenableFuture
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.crypto.tink.shaded.protobuf.f_2
import com.google.crypto.tink.shaded.protobuf.l0_2
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.view.PaymentAuthWebViewActivity
import customersheet.AddPaymentMethodScreen
import customersheet.SheetScreen
import customersheet.SheetViewState
import datastore.FailedState
import datastore.FileDataStore
import drawing.DrawResult
import drawstyle.DrawStyle
import drawstyle.FillStyle
import drawstyle.StrokeStyle
import errors.UnmatchedBranchError
import flows.EventFlow
import app.ui.screens.StateHolder
import focus.BoundsHolder
import formbuttons.BankFormButton
import formbuttons.ConfirmHandler
import formbuttons.LinkFormButton
import formbuttons.NoOpClick
import foundation.BorderCache
import foundation.BorderNode
import foundation.ClickNode
import foundation.EdgeEffectOverscroll
import foundation.NoBorderDraw
import foundation.RectBorderDraw
import foundation.RoundRectBorderDraw
import foundation.ScrollPosition
import geometry.PackedOffset
import geometry.RoundedBox
import geometry.SizeMath
import graphics.RectOutline
import graphics.RoundedOutline
import graphics.ShapeOutline
import input.PointerChange
import input.PointerChanges
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0
import layout.Coordinates
import lazylist.ItemInfo
import lazylist.ItemProvider
import ui.scroll.ScrollState
import linkform.ButtonState
import linkform.LinkFormState
import navigation.PopUpToBuilder
import org.json.JSONObject
import paymentparams.CompletedFormResult
import ui.cardform.PaymentSelection
import pointer.CoordinatesNode
import pointer.PointerFilterNode
import prefetch.DisposableEffectResult
import prefetch.NoOpPrefetchHandle
import prefetch.PrefetchHandle
import prefetch.PrefetchOwner
import prefetch.PrefetchRequest
import prefetch.PrefetchTracker
import prefetch.Prefetcher
import routes.PopUpSpec
import semantics.RoleValue
import semantics.SemanticsScope
import semantics.SemanticsSetters
import sessionstate.CompletionResult
import sessionstate.CompletionSuccess
import sessionstate.SessionState
import textselection.DragCallback
import uihelpers.UiHelpers
import units.DpMath
import units.PackedSize
import widgets.AddressWidget
import widgets.Bank
import widgets.BecsDebitWidget
import widgets.InputState
import widgets.InputWidget

/**
 * One-argument callback whose behaviour is selected by [kind], applied to [target].
 */
class SwitchLambda(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches that only cause side effects return Unit, and the others return the value they
     * compute. If the argument or target has a type the chosen branch does not expect, the call
     * fails at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind not listed here, negative values included, falls through to the final else
        // branch. That branch treats the argument as a SheetViewState and returns a copy whose
        // selection is the target.
        when (kind) {
            0 -> {
                // Turns one key of the target JSONObject into a pair of the key and its value's
                // string form. A key missing from the object makes JSONObject.get throw
                // JSONException.
                val it = p1 as String
                return Pair(it, (target as JSONObject).get(it).toString())
            }
            1 -> {
                (target as BoundsHolder).bounds = f_2.k(p1 as Coordinates)
                return Unit
            }
            2 -> {
                val packedSize = (p1 as PackedSize).packed
                val size = android.support.v4.media.session.a_2.I0(packedSize)
                    target as EdgeEffectOverscroll
                    // containerSize is overwritten on every call. The eight effects are resized
                    // and redrawn only when the new size differs from the stored one, so repeated
                    // layouts at the same size do no further work.
                    val invalidateDraw: Boolean = !SizeMath.sizesEqual(size, target.containerSize)
                    target.containerSize = android.support.v4.media.session.a_2.I0(packedSize)
                    if (invalidateDraw) {
                        // The argument packs width and height into one Long: the upper 32 bits
                        // hold the width and the lower 32 bits the height. For example,
                        // 0x00000064_000000C8 yields width 100 and height 200.
                        val newWidth = (packedSize shr 32).toInt()
                        val newHeight = (packedSize and 0xffffffffL).toInt()
                        target.topEffect.setSize(newWidth, newHeight)
                        target.bottomEffect.setSize(newWidth, newHeight)
                        // Left and right effects, and their negations, get the dimensions swapped.
                        // With width 100 and height 200 they are sized 200 by 100.
                        target.leftEffect.setSize(newHeight, newWidth)
                        target.rightEffect.setSize(newHeight, newWidth)
                        target.topEffectNegation.setSize(newWidth, newHeight)
                        target.bottomEffectNegation.setSize(newWidth, newHeight)
                        target.leftEffectNegation.setSize(newHeight, newWidth)
                        target.rightEffectNegation.setSize(newHeight, newWidth)
                    }

                // Bounds are updated and overscroll is invalidated only after all eight effects
                // have their new sizes, and only when the size changed.
                if (invalidateDraw) {
                    target.updateEffectBounds()
                    target.invalidateOverscroll()
                }

                    return Unit
            }
            3 -> {
                // Chooses a border draw for the node's shape and brush. The chosen DrawResult is
                // both stored on the cache scope and returned.
                val drawScope = p1 as CacheScope
                target as BorderNode
                val strokeWidth = target.width
                val drawResult: DrawResult
                // A border is drawn only when the scaled stroke is non-negative and the drawing
                // area's smaller side is positive. Otherwise the result is NoBorderDraw.
                if (drawScope.densityValue() * strokeWidth >= 0.0f &&
                    SizeMath.minDimensionOf(drawScope.drawParams.currentSize()) > 0.0f
                ) {
                // A border width of zero dp still gets a 1 pixel stroke. Any other width is scaled
                // by density and rounded up, so 1.5 dp at density 2.5 gives 3.75, then 4.
                val rtlScrollBorderSize = if (DpMath.equalsDp(target.width, 0.0f)) {
                    1.0f
                } else {
                    Math.ceil((drawScope.densityValue() * target.width).toDouble()).toFloat()
                }
                val scrollBorderMax = SizeMath.minDimensionOf(drawScope.drawParams.currentSize()) / 2f

                // The stroke is capped at half the smaller side, rounded up. In a 100 by 40 area
                // the cap is 20, so a 4 pixel stroke stays 4 while a 30 pixel stroke becomes 20.
                val scrollBorderSize = Math.min(rtlScrollBorderSize, Math.ceil(scrollBorderMax.toDouble()).toFloat())

                val borderRadius = scrollBorderSize / 2

                // topLeft is built from half the stroke, and elementOffset from the area minus one
                // full stroke. With a 4 pixel stroke in a 100 by 40 area, these inputs are 2, 2
                // and 96, 36.
                val topLeft = d_2.b(borderRadius, borderRadius)

                val elementOffset = l0_2.g(
                    SizeMath.widthOf(drawScope.drawParams.currentSize()) - scrollBorderSize,
                    SizeMath.heightOf(drawScope.drawParams.currentSize()) - scrollBorderSize
                )

                // Strokes overlap when two of them exceed the smaller side. Because the cap rounds
                // up, a 41 pixel side caps the stroke at 21, and 42 > 41 marks it overlapping. A
                // 40 pixel side caps the stroke at 20, and 40 is not greater than 40, so it does
                // not overlap.
                val isOverlapping =
                    scrollBorderSize * 2 > SizeMath.minDimensionOf(drawScope.drawParams.currentSize())
                val borderImageData = target.shape.createOutline(
                    drawScope.drawParams.currentSize(),
                    drawScope.drawParams.layoutDirection,
                    drawScope
                )
                // Rounded outlines take one of two paths, and rectangular outlines use
                // RectBorderDraw. Any other outline type throws UnmatchedBranchError.
                if (borderImageData is RoundedOutline) {
                    val maskPaintable = target.brush
                    val roundedBox = borderImageData.box
                    // When the c0_2.w check passes, no path is built. RoundRectBorderDraw receives
                    // only the top-left corner radius together with the stroke values.
                    if (c0_2.w(roundedBox)) {
                        val stroke = StrokeStyle(scrollBorderSize)
                        val cornerRadius = roundedBox.topLeftRadius
                        drawResult = DrawResult()
                        drawResult.block = RoundRectBorderDraw(
                            isOverlapping,
                            maskPaintable,
                            cornerRadius,
                            borderRadius,
                            scrollBorderSize,
                            topLeft,
                            elementOffset,
                            stroke
                        )
                        drawScope.drawResult = drawResult
                    } else {
                            // The border path is kept in the node's BorderCache, which is created
                            // on first use. Later draws reset and reuse the same path object
                            // rather than allocating a new one.
                            if (target.cache == null) {
                                val mRoundRectPath = BorderCache()
                                mRoundRectPath.borderPath = null
                                target.cache = mRoundRectPath
                            }

                            val mRoundRectPath2 = target.cache
                            var aPaint0 = mRoundRectPath2!!.borderPath

                            if (aPaint0 == null) {
                                aPaint0 = ShapeOutline.newPath()
                                mRoundRectPath2.borderPath = aPaint0
                            }

                            aPaint0.reset()
                            aPaint0.addRoundedBox(roundedBox)
                            // Unless the strokes overlap, an inner rounded box is built and
                            // combined into the outer path. It spans from scrollBorderSize to the
                            // box size minus scrollBorderSize, and each corner radius passes
                            // through UiHelpers.shrinkRadius. When the strokes overlap, the outer
                            // shape alone is kept.
                            if (!isOverlapping) {
                                val bPath = ShapeOutline.newPath()

                                val innerRight = roundedBox.width() - scrollBorderSize
                                val innerBottom = roundedBox.height() - scrollBorderSize
                                val topLeftRadius = UiHelpers.shrinkRadius(scrollBorderSize, roundedBox.topLeftRadius)
                                val topRightRadius = UiHelpers.shrinkRadius(scrollBorderSize, roundedBox.topRightRadius)
                                val bottomLeftRadius = UiHelpers.shrinkRadius(scrollBorderSize, roundedBox.bottomLeftRadius)
                                val bottomRightRadius = UiHelpers.shrinkRadius(scrollBorderSize, roundedBox.bottomRightRadius)
                                val imageRect = RoundedBox(
                                    scrollBorderSize,
                                    scrollBorderSize,
                                    innerRight,
                                    innerBottom,
                                    topLeftRadius,
                                    topRightRadius,
                                    bottomRightRadius,
                                    bottomLeftRadius
                                )

                                bPath.addRoundedBox(imageRect)
                                aPaint0.combine(aPaint0, bPath, 0)
                            }

                        drawResult = DrawResult()
                        drawResult.block = foundation.PathBorderDraw(aPaint0, maskPaintable)
                        drawScope.drawResult = drawResult
                    }
                    } else {
                        if (borderImageData !is RectOutline) {
                            throw UnmatchedBranchError()
                        }

                        val maskPaintable = target.brush
                        // For overlapping strokes, RectBorderDraw gets a zero offset, the full
                        // area size and FillStyle. Otherwise it gets topLeft, elementOffset and a
                        // StrokeStyle of the stroke width.
                        val backgroundColor = if (isOverlapping) PackedOffset.zero else topLeft
                        val fillColor = if (isOverlapping) drawScope.drawParams.currentSize() else elementOffset
                        val zoomFactor: DrawStyle = if (isOverlapping) FillStyle.instance else StrokeStyle(scrollBorderSize)

                        drawResult = DrawResult()
                        drawResult.block = RectBorderDraw(maskPaintable, backgroundColor, fillColor, zoomFactor)
                        drawScope.drawResult = drawResult
                    }
                } else {
                    drawResult = DrawResult()
                    drawResult.block = NoBorderDraw.instance
                    drawScope.drawResult = drawResult
                }

                    return drawResult
            }
            4 -> {
                val it = p1 as PackedOffset
                // The node's onClick runs only while the node is enabled, and the branch returns
                // Unit either way.
                with(target as ClickNode) {
                    if (this.enabled) {
                        this.onClick.invoke()
                    }
                }
                    return Unit
            }
            5 -> {
                val it = Unit
                (target as EventFlow).tryPublish(it)
                return it
            }
            6 -> {
                val it: Float = (p1 as Number).toFloat()

                with(target as ScrollPosition) {
                    // The remainder carries the fractional pixel left over from earlier calls. The
                    // sum is clamped to the range from 0 to maxPosition.
                    val tentative = position.current() + it + remainder
                    val newOffset = tentative.coerceIn(0f, maxPosition.current().toFloat())

                    var finalReturn = true
                    if (tentative != newOffset) {
                        finalReturn = false
                    }

                    // Only whole pixels move the position, and the fraction is kept in remainder.
                    // With position 10, delta 2.7 and remainder 0.2, the target is 12.9, the
                    // position becomes 13 and remainder becomes -0.1.
                    val dOffset = newOffset - position.current()
                    val dInt = dOffset.roundToInt()

                    position.update(position.current() + dInt)
                    remainder = dOffset - dInt

                    // The full delta is reported when nothing was clamped. Otherwise only the
                    // distance actually covered is reported, so at position 98 with a maximum of
                    // 100, a delta of 5 returns 2.
                    return if (finalReturn) {
                        it
                    } else {
                        dOffset
                    }
                }
            }
            7 -> {
                val it = p1 as Throwable?
                with(target as FileDataStore) {
                    // A non-null cause moves the store into FailedState before the connection is
                    // closed. A null cause leaves the state unchanged.
                    if (it != null) {
                        state.update(FailedState(it))
                    }
                    // connection is a Lazy, so checking isInitialized first means it is closed
                    // only if it was ever created, rather than being created just to be closed.
                    if (this.connection.isInitialized()) {
                        this.connection.value.close()
                    }
                }

                    return Unit
            }
            8 -> {
                val it = p1 as Coordinates
                (target as CoordinatesNode).coordinates = it
                return Unit
            }
            9 -> {
                val textSize =
                        p1 as PointerChange
                    val a11y = target as DragCallback
                    // Kinds 9 and 10 behave the same way. The pointer's position change is wrapped
                    // in a PackedOffset and passed, together with the change, to the drag
                    // callback. The change is consumed only after the callback has seen it.
                    val position = PointerChanges.positionChange(textSize, false)
                    val idx = PackedOffset(position)
                a11y.invoke(textSize, idx)

                textSize.consume()
                    return Unit
            }
            10 -> {
                val a11y = target as DragCallback
                    val scope = p1 as PointerChange
                    val position = PointerChanges.positionChange(scope, false)
                    val idx = PackedOffset(position)
                a11y.invoke(scope, idx)

                scope.consume()
                    return Unit
            }
            11 -> {
                val scope = p1 as PointerChange
                    // The result of the node's filter for this pointer change is returned
                    // unchanged.
                    return (target as PointerFilterNode).filter.invoke(scope)
            }
            12 -> {
                val it = p1 as Throwable?
                val listenableFuture = target as ListenableFuture<*>
                // Cancels with mayInterruptIfRunning set to false, so a task that is already
                // running is not interrupted.
                listenableFuture.cancel(false)

                    return Unit
            }
            13 -> {
                (target as FinancialConnectionsSheetNativeActivity).B().handleBackPress()
                    return Unit
            }
            14 -> {
                with(p1 as PopUpToBuilder) {
                    // Copies the spec's isInclusive flag into the builder's inclusive field.
                    inclusive = (target as PopUpSpec).isInclusive()
                }

                    return Unit
            }
            15 -> {
                val it = p1 as SemanticsScope
                SemanticsSetters.setRole(it, (target as RoleValue).role)
                    return Unit
            }
            16 -> {
                val it = (p1 as Number).toInt()
                // The number is truncated to an Int before it is stored in the widget's field
                // state, so 3.9 becomes 3.
                InputWidget.fieldStateOf(target as InputWidget).value = it
                return Unit
            }
            17 -> {
                val it = (p1 as Number).toInt()
                (target as InputState).storedValue = it
                return Unit
            }
            18 -> {
                // A null bank clears and disables the BSB helper text, and a non-null bank shows
                // its name. A null bank also yields a null prefix, which falls to the else branch,
                // giving a minimum length of 5. A prefix of "0312" takes "03" and gives 6.
                val inputError = p1 as Bank?
                target as BecsDebitWidget
                if (inputError != null) {
                    target.viewBinding.bsbTextInputLayout.setHelperText(inputError.name)
                    target.viewBinding.bsbTextInputLayout.setHelperTextEnabled(true)
                } else {
                    target.viewBinding.bsbTextInputLayout.setHelperText(null)
                    target.viewBinding.bsbTextInputLayout.setHelperTextEnabled(false)
                }

                // Minimum account number length depends on the first two characters of the bank prefix
                target.viewBinding.accountNumberEditText.setMinLength(
                    inputError?.prefix?.take(2).let { when (it) {
                        "00", "01", "08" -> 9
                        "03", "73" -> 6
                        "06" -> 8
                        "80" -> 4
                        else -> 5
                    } }
                )

                    return Unit
            }
            19 -> {
                val form = p1 as CountryCode
                target as AddressWidget
                // The widget's country is updated first. The postal code field is then shown only
                // for countries in CountryRules.postalCodeCountries and hidden for all others.
                target.updateCountry(form)
                // Each country change also clears the postal code and hides its error.
                target.postalCodeLayout.visibility = if (form.value in CountryRules.postalCodeCountries) View.VISIBLE else View.GONE
                target.postalCodeEditText.apply {
                    setShouldShowError(false)
                    setText(null)
                }

                    return Unit
            }
            20 -> {
                with(target as PaymentAuthWebViewActivity) {
                    // Steps back in the web view's history when it has one. Otherwise z() is
                    // called on the activity.
                    if (B().webView.canGoBack()) {
                        B().webView.goBack()
                    } else {
                        z()
                    }
                }
                    return Unit
            }
            21 -> {
                val complete = p1 as CompletionResult
                // The button is enabled while the session state read from the handler's host
                // reports no work in progress. ButtonState gets whether the result is a
                // CompletionSuccess, false, and a no-op click.
                val enabled =
                    !(((target as ConfirmHandler).host.session.state as StateHolder).value as SessionState).inProgress
                val isSuccess = complete is CompletionSuccess
                val onClick = NoOpClick.instance
                return UiHelpers.primaryButton(false, enabled, ButtonState(isSuccess, false, onClick))
            }
            22 -> {
                val state = p1 as BankFormState
                val button = target as BankFormButton
                val config = button.config
                // Kinds 22 and 23 differ only in the first primaryButton flag and the
                // IndexedLambda index they pass. In both, the form state supplies enabled and
                // processing, and config.showButton supplies the second flag.
                val onClick = IndexedLambda(18, button)
                val enabled = state.enabled
                val processing = state.processing
                return UiHelpers.primaryButton(true, config.showButton, ButtonState(enabled, processing, onClick))
            }
            23 -> {
                val state = p1 as LinkFormState
                val button = target as LinkFormButton
                val config = button.config
                val onClick = IndexedLambda(19, button)
                val enabled = state.enabled
                val processing = state.processing
                return UiHelpers.primaryButton(false, config.showButton, ButtonState(enabled, processing, onClick))
            }
            24 -> {
                // The delta is negated on entry, and the branch returns -delta at the end, undoing
                // the negation for the caller.
                var delta = -(p1 as Number).toFloat()
                with(target as ScrollState) {
                    // Nothing is consumed when scrolling towards an edge that cannot move
                    if ((delta < 0 && !c()) || (delta > 0 && !a())) {
                        return -0.0f
                    }
                    // Every drag must start with at most 0.5 pixel of scroll still pending;
                    // otherwise check throws IllegalStateException.
                    check(abs(scrollToBeConsumed) <= 0.5f) {
                        "entered drag with non-zero pending scroll: $scrollToBeConsumed"
                    }

                    scrollToBeConsumed = scrollToBeConsumed + delta
                    if (abs(scrollToBeConsumed) > 0.5f) {
                        val snappedValue = scrollToBeConsumed
                        remeasurement?.k()
                        if (prefetchingEnabled) {
                            // consumed is the change in scrollToBeConsumed across the
                            // remeasurement?.k() call. It is zero when that call is skipped or
                            // leaves the field untouched.
                            val consumed = snappedValue - scrollToBeConsumed
                            val dragTargetItem = layoutInfo
                            val hasVisibleItems = dragTargetItem.visibleItems().isNotEmpty()
                            if (hasVisibleItems) {
                                val snapSign = consumed < 0f
                                // A negative consumed value prefetches the item after the last
                                // visible one, and any other value prefetches the item before the
                                // first. With items 5 to 9 visible out of 20, this gives 10 or 4.
                                // With item 0 first, the result is -1, which is skipped.
                                val moveToItemIndex = if (snapSign) {
                                    (dragTargetItem.visibleItems().last() as ItemInfo).index + 1
                                } else {
                                    (dragTargetItem.visibleItems().first() as ItemInfo).index - 1
                                }

                                // indexToPrefetch holds the last index requested, so the same index is not
                                // requested twice, and indices outside the list are skipped.
                                if (moveToItemIndex != indexToPrefetch && moveToItemIndex >= 0 &&
                                    moveToItemIndex < dragTargetItem.totalItemsCount()
                                ) {
                                    // A change of direction cancels the earlier prefetch handle
                                    // before a new one is requested.
                                    if (wasScrollingForward != snapSign) {
                                        currentPrefetchHandle?.cancel()
                                    }

                                    wasScrollingForward = snapSign
                                    indexToPrefetch = moveToItemIndex
                                    val animation = constraints
                                    val parentScroll = prefetchState.prefetcher as Prefetcher?
                                    val animateScrollScope: PrefetchHandle = if (parentScroll != null) {
                                        val maxScrollPosition = PrefetchRequest(moveToItemIndex, animation)
                                        parentScroll.requests.add(maxScrollPosition)
                                        // The scheduled flag makes the prefetcher post itself to
                                        // the view only once, however many requests are queued
                                        // before it runs.
                                        if (!parentScroll.scheduled) {
                                            parentScroll.scheduled = true
                                            parentScroll.view.post(parentScroll)
                                        }

                                        maxScrollPosition
                                    } else {
                                        NoOpPrefetchHandle.instance
                                    }

                                    currentPrefetchHandle = animateScrollScope
                                }
                            }
                        }
                    }

                    // Pending scroll above 0.5 pixel is treated as not consumed. It is subtracted
                    // from delta and cleared, so when nothing changes a delta of -10 leaves -10
                    // pending, and the branch returns 0.
                    if (!(abs(scrollToBeConsumed) <= 0.5f)) {
                        delta -= scrollToBeConsumed
                        scrollToBeConsumed = 0f
                    }
                    return -delta
                }
            }
            // Kinds 25 and 26 only wrap their target in a DisposableEffectResult, tagged 0 for a
            // PrefetchOwner and 1 for a PrefetchTracker.
            25 -> return DisposableEffectResult(0, target as PrefetchOwner)
            26 -> return DisposableEffectResult(1, target as PrefetchTracker)
            27 -> {
                // The provider is read through the property on every call. The branch compares
                // each key with the argument using equals and returns the first matching index. It
                // returns -1 when nothing matches, including when the provider is empty.
                val snapshot = (target as KProperty0<*>).get() as ItemProvider
                val size = snapshot.itemCount()
                for (l in 0 until size) {
                    if (snapshot.getKey(l) == p1) return l
                }
                    return -1
            }
            28 -> {
                val customerSheetResult = p1 as SheetValue
                // The result is false only on the path below: the sheet is being hidden while an
                // add-payment-method screen for "us_bank_account" holds a completed form whose
                // bank account is a VerifiedAccount. Every other case returns true.
                var result = true
                if (customerSheetResult == SheetValue.Hidden) {
                    val viewModel = (target as CustomerSheetActivity).A()
                    val screen = viewModel.navigator.currentScreen.invoke() as SheetScreen
                    if (screen is AddPaymentMethodScreen && screen.paymentMethodCode == "us_bank_account") {
                        val formResult = screen.formResult
                        if (formResult is CompletedFormResult) {
                            val verification = formResult.params.bankAccount?.details?.verification
                            if (verification is VerifiedAccount) {
                                // Mark every add-payment-method screen on the back stack as dismissed
                                var backStack: StateHolder
                                var expected: Any?
                                var updated: List<SheetScreen>
                                // The back stack is read fresh on each attempt, and the loop
                                // retries until compareAndSet succeeds. A concurrent change made
                                // between the read and the write is therefore kept rather than
                                // overwritten. Each matching entry is replaced by a copy, not
                                // changed in place.
                                do {
                                    backStack = viewModel.backStack
                                    expected = backStack.value
                                    updated = (expected as List<SheetScreen>).map { entry ->
                                        if (entry is AddPaymentMethodScreen) {
                                            entry.copy(sheetDismissed = true)
                                        } else {
                                            entry
                                        }
                                    }
                                } while (!backStack.compareAndSet(expected, updated))
                                result = false
                            }
                        }
                    }
                }
                return result
            }
            else -> return (p1 as SheetViewState).copy(selection = target as PaymentSelection)
        }
    }
}
