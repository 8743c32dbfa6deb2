/*
 * Collects static helpers in the companion of an abstract class: byte-order packing, Parcel field
 * writers, reflective lookups, a payment form state builder, intent status checks, semantics-node
 * searches and a set of composable screens. Every variable-length Parcel writer follows one order:
 * beginHeader reserves a length slot, the payload is written, and finishHeader seeks back to fill
 * that slot; writeFloat instead uses writeHeader, which packs a fixed size into the header. The
 * account picker chooses among several error screens, and each of them passes its icon, texts and
 * buttons to errorDialogContent. cachedCornerBitmap keeps a bitmap, canvas and draw scope in
 * static fields of Fb.a_2 that every call shares.
 */
package app.ui2

import C8.z_2
import D9.j_2
import Da.P0_2
import G7.C0_2
import J8.A_2
import K5.u0_2
import N9.B_2
import N9.D_2
import N9.E_2
import N9.G_2
import O.C1_2
import O.D1_2
import O.E0_2
import O.M_2
import O.O_2
import O.Q1_2
import O.c2_2
import O.q2
import O.r_2
import O.t_2
import O9.G0_2
import O9.S0
import O9.U0_2
import O9.V0_2
import O9.e0_2
import O9.s0_2
import Q9.s_2
import R9.f_2
import S.R0_2
import S.b0_2
import S.w_2
import S.x_2
import S.z0
import T.h_2
import T0.p_2
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import b9.i_2
import b9.k_2
import com.bumptech.glide.module.GlideModule
import com.google.crypto.tink.shaded.protobuf.c0_2
import com.stripe.android.model.`StripeIntent$Status`
import d0.l_2
import e9.Q0_2
import e9.k2_2
import e9.k3
import e9.z1_2
import i0.F_2
import i0.H_2
import i5.o_2
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import k4.g_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import u9.n0_2
import u9.v_2
import x0.g0_2
import app.compose.ui2.U_2

abstract class ViewUtils {

  abstract fun setSelectAllOnFocus(selectAllOnFocus: Boolean)

  abstract fun setHorizontallyScrolling(whether: Boolean)

  abstract fun applyInputFilters(inputFilters: Array<InputFilter>): Array<InputFilter>

  abstract fun setTransformationMethod(method: TransformationMethod): TransformationMethod?

  abstract val isSingleLine: Boolean

  companion object {

    @JvmField
    var sharedInstance: m0.e_2? = null

    /**
     * Wraps the packed color in an H_2 brush and appends a BorderModifierNodeElement of the given
     * width and shape through modifier.j, returning that combined chain.
     */
    @JvmStatic
    fun borderWithColor(modifier: l_2, width: Float, color: Long, shape: K.e_2): l_2 {
      val brush = H_2(color)
      return modifier.j(BorderModifierNodeElement(width, brush, shape))
    }

    /**
     * Returns either the mandate node alone or a prefix, a single space and the mandate, joined by
     * nested D7.a_2 pairs. useLinkTerms alone picks the link target. The two replacements turn the
     * <terms> and </terms> markers into an opening anchor carrying that target and a closing
     * anchor.
     */
    @JvmStatic
    fun buildAchMandateText(
      merchantName: String,
      showPrefix: Boolean,
      showMerchantName: Boolean,
      useLinkTerms: Boolean,
      forSetup: Boolean,
    ): D7.c_2 {
      val termsUrl =
        if (useLinkTerms) "https://link.com/terms/ach-authorization" else "https://stripe.com/ach-payments/authorization"
      val replacements = listOf(
        E7.a_2("<terms>", "<a href=\"$termsUrl\">"),
        E7.a_2("</terms>", "</a>"),
      )
      // The form without the merchant name is used only when showMerchantName and forSetup are
      // both false. If either is true, the second id is formatted with merchantName; for example,
      // showMerchantName=false with forSetup=true still names the merchant.
      val mandate: D7.b_2 =
        if (!showMerchantName && !forSetup) {
          u0_2.P(2131952131, arrayOf<Any?>(), replacements)
        } else {
          u0_2.P(2131952132, arrayOf<Any?>(merchantName), replacements)
        }
      // The prefix is formatted with merchantName and an empty replacement list, so only the
      // mandate receives the link substitution.
      val prefix: D7.b_2? =
        if (showPrefix) u0_2.P(2131952165, arrayOf<Any?>(merchantName), emptyList<Any?>()) else null
      // The nesting is ((prefix, space), mandate). With showPrefix false, prefix is null and this
      // branch is skipped.
      if (prefix != null) {
        val separator = u0_2.G(" ")
        val prefixWithSeparator = D7.a_2(prefix, separator)
        return D7.a_2(prefixWithSeparator, mandate)
      }
      return mandate
    }

    /**
     * The icon and text ids switch together on isTopMostSelected, and cardAction is true exactly
     * when hasCards is false. The edit flags come from the selected card only when it is an S0.
     * Any other U0_2, or null, gives showEdit=false, canEdit=false and the fallback s0_2.x, so the
     * returned V0_2 always holds a non-null edit callback.
     */
    @JvmStatic
    fun buildSelectorState(
      isTopMostSelected: Boolean,
      hasCards: Boolean,
      selectedCard: U0_2?,
    ): V0_2 {
      val icon = if (isTopMostSelected) 2131231091 else 2131231102
      val resId = if (isTopMostSelected) 2131951964 else 2131952158
      val cardAction = !hasCards
      val cardState = selectedCard as? S0
      val showEdit = cardState != null && cardState.b
      val canEdit = cardState != null && cardState.a
      val onEdit: Db.a_2 = cardState?.c ?: s0_2.x
      return V0_2(icon, resId, cardAction, showEdit, canEdit, onEdit)
    }

    /**
     * Builds a Q9.u_2 for one payment method code from linkHandler fields, the metadata and the
     * customer's saved methods. Each call creates its own CoroutineScope on Dispatchers.Default
     * with a fresh Job. That scope goes to both the inline signup view model and the result, so
     * the scope lives as long as whoever holds that result. Each callable object built below is
     * given a receiver, a declaring class, a method name and a JVM signature string, and these
     * must stay in agreement with each other.
     */
    @JvmStatic
    fun createPaymentFormState(
      selectedPaymentMethodCode: String,
      linkHandler: f_2,
      paymentMethodMetadata: k_2,
      customerStateHolder: o_2,
    ): Q9.u_2 {
      val dispatcher = Dispatchers.Default
      val job = Job()
      val linkLauncher = CoroutineScope(dispatcher + job)
      val inlineHandler = linkHandler.h
      // This object is bound to the field linkHandler.h, which is also read for linkCoordinator
      // through h.b. linkHandler.h() below is a separate call whose result feeds signupEnabled.
      val payWithLinkInline = Ba.l_2(
        4, inlineHandler, n0_2::class.java, "payWithLinkInline",
        "payWithLinkInline(Lcom/stripe/android/link/ui/inline/UserInput;Lcom/stripe/android/paymentsheet/model/PaymentSelection;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0, 1,
      )
      val onLinkInlineCompleted = G9.k_2(linkHandler, 8)
      val processingState = linkHandler.h()
      // signupEnabled is computed once per call by u0_2.N from u9.d_2.v and the value returned by
      // linkHandler.h().
      val signupEnabled = u0_2.N(u9.d_2.v, processingState)
      val emailFlow = linkHandler.n
      val isCompleteFlow = linkHandler.j
      val inlineSignupViewModel =
        u9.s0_2(linkLauncher, payWithLinkInline, emailFlow, onLinkInlineCompleted, signupEnabled, isCompleteFlow)
      val linkCoordinator = linkHandler.h.b
      val onStateUpdated = q8.b_2(
        1, inlineSignupViewModel, u9.s0_2::class.java, "onStateUpdated",
        "onStateUpdated(Lcom/stripe/android/link/ui/inline/InlineSignupViewState;)V", 0, 6,
      )
      val onCardInput = s_2(linkHandler, 2)
      val onFieldChange = G9.k_2(linkHandler, 7)
      val extraFieldData = linkHandler.i
      // One v_2 instance supplies both selectionState and formElements, each looked up with the
      // same selectedPaymentMethodCode. That instance's own onFormFieldValuesChanged method
      // becomes the paymentSelection callback.
      val formFieldValues =
        v_2(extraFieldData, paymentMethodMetadata, onCardInput, onFieldChange, linkCoordinator, onStateUpdated)
      val selectionState = formFieldValues.a(selectedPaymentMethodCode)
      val formElements = formFieldValues.b(selectedPaymentMethodCode)
      val paymentSelection = j_2(
        2, formFieldValues, v_2::class.java, "onFormFieldValuesChanged",
        "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V",
        0, 11,
      )
      val billingDetailsConfiguration = g_2.O(linkHandler, paymentMethodMetadata, selectedPaymentMethodCode)
      // The saved methods come from invoking the function stored in d.u. Each of the three
      // unchecked casts throws ClassCastException if customerStateHolder holds other types, and
      // the lambda below casts every element to z1_2.
      val paymentMethodState =
        ((customerStateHolder.d as Ba.d_2<*>).u as Db.a_2).invoke() as Iterable<*>
      // Whether a saved payment method of the selected type already exists.
      val useBrandPayment = paymentMethodState.any { (it as z1_2).x?.t == selectedPaymentMethodCode }
      // metadata.j(code) decides the path. False searches q() for the first definition whose type
      // string equals the code; true asks h(code) directly. The mutator stays null, and reaches
      // Q9.u_2 as null, when neither path finds a match. Both paths pass useBrandPayment, so a
      // code that already has a saved method of that type builds its mutator with true.
      var savedPaymentMethodMutator: Z8.a_2? = null
      if (!paymentMethodMetadata.j(selectedPaymentMethodCode)) {
        val definition = paymentMethodMetadata.q()
          .firstOrNull { (it as b9.j_2).getType().t == selectedPaymentMethodCode } as b9.j_2?
        if (definition != null) {
          savedPaymentMethodMutator =
            definition.c().d(definition, paymentMethodMetadata, paymentMethodMetadata.C, useBrandPayment)
        }
      } else {
        val customMethod = paymentMethodMetadata.h(selectedPaymentMethodCode)
        if (customMethod != null) {
          savedPaymentMethodMutator = customMethod.c(useBrandPayment)
        }
      }
      // enabled is read once from paymentMethodMetadata.t.K() while the state is built, not on
      // each use of the result.
      val enabled = paymentMethodMetadata.t.K()
      val customerSelection = linkHandler.w
      val ctaInteractionReporter = Q9.a_2(
        1, customerSelection, x9.f_2::class.java, "reportFieldInteraction",
        "reportFieldInteraction(Ljava/lang/String;)V", 0, 7,
      )
      val onInteractionCompleted = s_2(linkHandler, 0)
      val linkConfiguration = linkHandler.o
      return Q9.u_2(
        selectedPaymentMethodCode,
        selectionState,
        formElements,
        paymentSelection,
        billingDetailsConfiguration,
        ctaInteractionReporter,
        savedPaymentMethodMutator,
        onInteractionCompleted,
        enabled,
        linkConfiguration,
        linkLauncher,
      )
    }

    /**
     * Draws into one cached square bitmap whose side is twice the rounded-up radius; for example,
     * radius 10.3 gives ceil 11 and side 22. The bitmap, its canvas and the draw scope are held in
     * Fb.a_2 and shared by all calls. The returned object is therefore the cache itself, and the
     * next call draws over it.
     */
    @JvmStatic
    fun cachedCornerBitmap(drawScope: f0.c_2, radius: Float): i0.c_2 {
      val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
      var bitmap = Fb.a_2.a_3
      var canvas = Fb.a_2.b
      var drawScopeCache = Fb.a_2.c
      // Reuse the cached bitmap unless it is missing or too small.
      if (bitmap == null || canvas == null || size > bitmap.a.width || size > bitmap.a.height) {
        // A missing or too-small cache is replaced by a new size-by-size bitmap, while a larger
        // one is kept. The returned bitmap can therefore exceed 2*ceil(radius), and its real width
        // and height, not size, set bitmapSize below.
        bitmap = i0.A_2.d(size, size, 24)
        Fb.a_2.a_3 = bitmap
        canvas = i0.a_2()
        canvas.a = Canvas(i0.A_2.h(bitmap))
        Fb.a_2.b = canvas
      }
      if (drawScopeCache == null) {
        drawScopeCache = k0.b_2()
        Fb.a_2.c = drawScopeCache
      }
      val layoutDirection = drawScope.t.getLayoutDirection()
      val androidBitmap = bitmap.a
      val bitmapSize = com.google.crypto.tink.shaded.protobuf.l0_2.g(
        androidBitmap.width.toFloat(),
        androidBitmap.height.toFloat(),
      )
      // The four draw parameters are saved before being pointed at this drawScope, the cached
      // canvas and the bitmap size, and are restored after drawing. Without the restore, the
      // shared scope would keep referencing this call's drawScope and canvas on the next use.
      val drawParams = drawScopeCache.t
      val previousDensity = drawParams.a
      val previousLayoutDirection = drawParams.b
      val previousCanvas = drawParams.c
      val previousSize = drawParams.d
      drawParams.a = drawScope
      drawParams.b = layoutDirection
      drawParams.c = canvas
      drawParams.d = bitmapSize
      // The three draw calls must stay between canvas.m() and canvas.i(). The first covers the
      // whole scope size from drawScopeCache.i(). The second is sized radius by radius at
      // h0.c_2.b, and the third takes radius and the point (radius, radius).
      canvas.m()
      k0.d_2.n0(drawScopeCache, i0.o_2.b, 0L, drawScopeCache.i(), 0.0f, 58)
      k0.d_2.n0(
        drawScopeCache, i0.A_2.c(4278190080L), h0.c_2.b,
        com.google.crypto.tink.shaded.protobuf.l0_2.g(radius, radius), 0.0f, 120,
      )
      k0.d_2.p(
        drawScopeCache, i0.A_2.c(4278190080L), radius,
        com.google.crypto.tink.shaded.protobuf.d_2.b(radius, radius), 120,
      )
      canvas.i()
      drawParams.a = previousDensity
      drawParams.b = previousLayoutDirection
      drawParams.c = previousCanvas
      drawParams.d = previousSize
      return bitmap
    }

    /**
     * Reads the dimension through the Context provided under y0.H_2.b, then divides it by f() of
     * the object provided under U_2.e. For example, getDimension returning 48 with f() returning 3
     * gives 16.
     */
    @JvmStatic
    fun getDimensionPx(
      dimension: Int,
      composer: w_2,
    ): Float {
      val localContext = composer.l(y0.H_2.b) as Context
      val liveDimension = composer.l(U_2.e) as R0.b_2
      return localContext.resources.getDimension(dimension) / liveDimension.f()
    }

    /**
     * Wraps transform in a new F1.g_2 and passes the continuation to dataStore.a unchanged, so the
     * return value is exactly what dataStore.a returns.
     */
    @JvmStatic
    fun collectSuspend(dataStore: B1.j_2, transform: Db.e_2, continuation: wb.c_2): Any? =
      dataStore.a(F1.g_2(transform, null), continuation)

    /**
     * On API 34 and above this delegates to Ba.a_2.j. Below that it calls the deprecated
     * overridePendingTransition with a fixed pair of enter and exit animation ids.
     */
    @JvmStatic
    fun overrideActivityTransition(activity: Activity) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        Ba.a_2.j(activity)
      } else {
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(2130772018, 2130772019)
      }
    }

    /**
     * Only a set made entirely of code point arrays is accepted; anything else yields an empty set.
     */
    @JvmStatic
    fun emojiConsistencySet(): Set<*> =
      try {
        // The class and method are looked up by reflection, so a platform that lacks them throws
        // into the catch and the caller gets an empty set instead of a failure.
        val result = Class.forName("android.text.EmojiConsistency")
          .getMethod("getEmojiConsistencySet")
          .invoke(null)
        if (result == null) {
          Collections.EMPTY_SET
        } else {
          val entrySet = result as Set<*>
          // all on an empty set is true, so an empty platform set is returned as it is.
          if (entrySet.all { it is IntArray }) entrySet else Collections.EMPTY_SET
        }
      } catch (t: Throwable) {
        Collections.EMPTY_SET
      }

    // Depth-first search of semantics-capable nodes, expanding delegating nodes on a small stack.
    @JvmStatic
    fun findMergingSemanticsNode(layoutNode: androidx.compose.ui.node.a_2): g0_2? {
      // The walk starts at layoutNode.P.f and moves to siblings through y. Bit 8 of w gates the
      // outer loop, which stops as soon as a visited node's w lacks that bit. Only a node whose
      // own v has bit 8 is examined. Inside such a node, a g0_2 whose i0() returns true ends the
      // entire search.
      var node: d0.k_2? = layoutNode.P.f as d0.k_2
      var found: d0.k_2? = null
      if ((node!!.w and 8) != 0) {
        outer@ while (node != null) {
          if ((node.v and 8) != 0) {
            var current: d0.k_2? = node
            var stack: h_2<d0.k_2>? = null
            while (current != null) {
              if (current is g0_2) {
                if (current.i0()) {
                  found = current
                  break@outer
                }
              } else if ((current.v and 8) != 0 && current is x0.n) {
                // An x0.n whose v has bit 8 is expanded through its child chain, H and then y,
                // counting children that also have bit 8 in v. The first such child replaces
                // current without any allocation. A second one pushes current and that child, and
                // so does every later one. The 16-slot stack is created only on the first push.
                var child: d0.k_2? = current.H
                var count = 0
                while (child != null) {
                  if ((child.v and 8) != 0) {
                    if (++count == 1) {
                      current = child
                    } else {
                      if (stack == null) {
                        val items = arrayOfNulls<d0.k_2>(16)
                        stack = h_2()
                        stack.t = items
                        stack.v = 0
                      }
                      if (current != null) {
                        stack.b(current)
                        current = null
                      }
                      stack.b(child)
                    }
                  }
                  child = child.y
                }
                // With exactly one qualifying child, the loop continues on it directly. Otherwise
                // the next node is popped by x0.g_2.f. The same pop follows a g0_2 whose i0() is
                // false, so that node is skipped and its delegates are never expanded.
                if (count == 1) {
                  continue
                }
              }
              current = x0.g_2.f(stack)
            }
          }
          if ((node.w and 8) == 0) {
            break
          }
          node = node.y
        }
      }
      // found stays null when no g0_2 answers true to i0(), so callers must handle a null result.
      return found as g0_2?
    }

    /**
     * Maps ACTION_DOWN to 2, ACTION_UP to 1, and every other action, including ACTION_MULTIPLE, to
     * 0.
     */
    @JvmStatic
    fun keyEventType(event: KeyEvent): Int =
      when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
      }

    /**
     * Writes the most significant byte first; for example, 0x12345678 at pos 0 gives bytes 12 34
     * 56 78. toByte keeps only the low 8 bits, so no mask is needed. pos+3 must be inside the
     * array, or the last write throws.
     */
    @JvmStatic
    fun writeIntBigEndian(bytes: ByteArray, value: Int, pos: Int) {
      bytes[pos] = (value ushr 24).toByte()
      bytes[pos + 1] = (value ushr 16).toByte()
      bytes[pos + 2] = (value ushr 8).toByte()
      bytes[pos + 3] = value.toByte()
    }

    /**
     * Writes the same four bytes in reverse order, so 0x12345678 gives 78 56 34 12.
     */
    @JvmStatic
    fun writeIntLittleEndian(bytes: ByteArray, value: Int, pos: Int) {
      bytes[pos] = value.toByte()
      bytes[pos + 1] = (value ushr 8).toByte()
      bytes[pos + 2] = (value ushr 16).toByte()
      bytes[pos + 3] = (value ushr 24).toByte()
    }

    /**
     * Checks every requirement that definition.a returns for metadata.i() against metadata. An
     * empty list yields true, and evaluation stops at the first requirement that returns false.
     */
    @JvmStatic
    fun isSupportedBy(definition: b9.j_2, metadata: k_2): Boolean =
      (definition.a(metadata.i()) as Iterable<*>).all { (it as i_2).a(metadata) }

    /**
     * The low three bytes are masked with 0xff so that a negative byte's sign extension cannot
     * reach higher bits. The top byte needs no mask because shl 24 discards those bits. For
     * example, bytes FF 00 00 80 read as 0x800000FF.
     */
    @JvmStatic
    fun readIntLittleEndian(bytes: ByteArray, pos: Int): Int {
      var result = bytes[pos].toInt() and 0xff
      result = result or (bytes[pos + 1].toInt() and 0xff shl 8)
      result = result or (bytes[pos + 2].toInt() and 0xff shl 16)
      result = result or (bytes[pos + 3].toInt() shl 24)
      return result
    }

    /**
     * Combines two little-endian ints, low word first. Both are masked with 0xffffffff so that a
     * negative low int, such as 0xFFFFFFFF, does not fill the high 32 bits with ones.
     */
    @JvmStatic
    fun readLongLittleEndian(bytes: ByteArray, pos: Int): Long {
      val low = readIntLittleEndian(bytes, pos)
      return ((readIntLittleEndian(bytes, pos + 4).toLong() and 0xffffffffL) shl 32) or (low.toLong() and 0xffffffffL)
    }

    /**
     * Takes pos first and the array last, unlike writeIntBigEndian. The high 32 bits go at pos and
     * the low 32 bits at pos+4, so 0x0102030405060708 becomes bytes 01 02 03 04 05 06 07 08.
     */
    @JvmStatic
    fun writeLongBigEndian(pos: Int, value: Long, bytes: ByteArray) {
      writeIntBigEndian(bytes, (value ushr 32).toInt(), pos)
      writeIntBigEndian(bytes, (value and 0xFFFFFFFFL).toInt(), pos + 4)
    }

    /**
     * Loads the class by name and calls its no-argument constructor. A missing class becomes
     * IllegalArgumentException. Each reflective failure becomes a RuntimeException from
     * throwInstantiationError, whose Nothing type lets those catch branches fit the Any type of
     * result. An instance of any other type becomes a RuntimeException naming it.
     */
    @JvmStatic
    fun instantiateGlideModule(className: String): GlideModule {
      val clazz = try {
        Class.forName(className)
      } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
      }
      val result: Any = try {
        clazz.getDeclaredConstructor().newInstance()
      } catch (e: InstantiationException) {
        // throwInstantiationError always throws.
        throwInstantiationError(clazz, e)
      } catch (e: IllegalAccessException) {
        throwInstantiationError(clazz, e)
      } catch (e: NoSuchMethodException) {
        throwInstantiationError(clazz, e)
      } catch (e: InvocationTargetException) {
        throwInstantiationError(clazz, e)
      }
      if (result !is GlideModule) {
        throw RuntimeException(
          "Expected instanceof GlideModule, but found: $result"
        )
      }
      return result
    }

    /**
     * Throws the first matching G_2 and otherwise returns normally. For an e9.V0_2 the checks run
     * in order: A other than Automatic, then J in Canceled, Succeeded or RequiresCapture, then a
     * null v or D. A V0_2 with a non-Automatic A is therefore reported through N9.A_2 even when
     * its status is Succeeded. A k2_2 fails only on Canceled or Succeeded, and every other k3
     * passes.
     */
    @JvmStatic
    fun validateIntentState(stripeIntent: k3) {
      val isIntentSetToComplete: G_2? =
        if (stripeIntent is e9.V0_2 && stripeIntent.A != Q0_2.Automatic) N9.A_2(stripeIntent.A)
        else if (stripeIntent is e9.V0_2 && stripeIntent.J in listOf(`StripeIntent$Status`.Canceled, `StripeIntent$Status`.Succeeded, `StripeIntent$Status`.RequiresCapture)) D_2(stripeIntent.v())
        else if (stripeIntent is e9.V0_2 && (stripeIntent.v == null || stripeIntent.D == null)) B_2.t
        else if (stripeIntent is k2_2) {
          if (stripeIntent.D in listOf(`StripeIntent$Status`.Canceled, `StripeIntent$Status`.Succeeded)) E_2(stripeIntent.v()) else null
        }
        else null
      if (isIntentSetToComplete != null) {
        throw isIntentSetToComplete
      }
    }

    /**
     * Subtracts amount from both components read by h0.a_2.b and h0.a_2.c, clamps each at zero and
     * repacks them with ca.i_2.e. For example, components 8 and 4 with amount 5 give 3 and 0. A
     * negative amount enlarges both components.
     */
    @JvmStatic
    fun shrinkCornerRadius(amount: Float, cornerRadius: Long): Long =
      ca.i_2.e(
        Math.max(0.0f, h0.a_2.b(cornerRadius) - amount),
        Math.max(0.0f, h0.a_2.c(cornerRadius) - amount),
      )

    /**
     * Builds a continuation from block, receiver and completion and passes it to Tb.a_2.g with
     * qb.w_2.a. If any step throws, completion is resumed with c7.d_2.p(e) and then the throwable
     * is rethrown, so the failure reaches both completion and the caller.
     */
    @JvmStatic
    fun startCancellable(block: Db.e_2, receiver: Ob.a_2, completion: Ob.a_2) {
      try {
        val continuation = ca.d_2.K(ca.d_2.B(block, receiver, completion))
        Tb.a_2.g(qb.w_2.a, continuation)
      } catch (e: Throwable) {
        completion.resumeWith(c7.d_2.p(e))
        throw e
      }
    }

    /**
     * Its return type is Nothing, so it can stand where an expression is expected. It names the
     * class in the message and keeps the reflective exception as the cause.
     */
    @JvmStatic
    fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
      throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
    }

    /**
     * Change bits for the three arguments (4 or 2, 32 or 16, 256 or 128) are ORed with changed.
     * The composer.T() branch runs only when the word masked by 0x2db equals 146, which is
     * 2+16+128 with every slot low, and composer.B() is true. Otherwise exception.A picks the
     * message id and decides whether a secondary button exists. The D8.G_2 stored in scope.d
     * captures the same arguments and changed.
     */
    @JvmStatic
    fun genericErrorContent(
      exception: U7.c_2,
      onPrimaryClick: C8.c_2,
      onSecondaryClick: C8.c_2,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(1714910993)
      if ((((if (composer.f(exception)) 4 else 2) or changed or (if (composer.h(onPrimaryClick)) 32 else 16) or (if (composer.h(onSecondaryClick)) 256 else 128)) and 0x2db) == 146 && composer.B()) {
        composer.T()
      } else {
        val icon = g_2.J(composer, -1439106829, Z7.h_2(0, exception))
        val title = u0_2.U(2131951960, composer)
        val hasSecondary = exception.A
        val messageRes = if (hasSecondary) 2131951959 else 2131951958
        val message = u0_2.U(messageRes, composer)
        val primaryAction = qb.h_2(u0_2.U(2131952029, composer), onPrimaryClick)
        composer.Z(1375130891)
        val secondaryAction = if (hasSecondary) qb.h_2(u0_2.U(2131952027, composer), onSecondaryClick) else null
        composer.t(false)
        errorDialogContent(icon, title, message, primaryAction, secondaryAction, composer, 6, 0)
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = D8.G_2(exception, onPrimaryClick, onSecondaryClick, changed, 18)
      }
    }

    /**
     * Returns a new four-byte big-endian array, the same bytes writeIntBigEndian puts at pos 0.
     * toByte keeps the low 8 bits whether or not the 0xFF mask is applied.
     */
    @JvmStatic
    fun intToBytes(number: Int): ByteArray =
      byteArrayOf(
        (number ushr 24).toByte(),
        (number ushr 16 and 0xFF).toByte(),
        (number ushr 8 and 0xFF).toByte(),
        (number and 0xFF).toByte(),
      )

    /**
     * Fills one layout node, whose measure policy comes from E.q_2.c with d0.a_2.t, according to
     * the type of state.b. A z8.a_2 picks its screen by error type: U7.b_2 goes to
     * accountsLimitError, U7.a_2 to accountLoadError, and anything else to genericRetryError with
     * false and a Q9.S_2 built from onCloseFromErrorClick and the error. z8.b_2, z8.d_2 and z8.c_2
     * go to showAsyncContent. Any other payload draws nothing.
     */
    @JvmStatic
    fun accountPickerContent(
      state: V7.j_2,
      onAccountClicked: Q9.a_2,
      onClickableTextClick: V7.f_2,
      onSubmit: C8.c_2,
      onSelectAnotherBank: C8.c_2,
      onEnterDetailsManually: C8.c_2,
      onLoadAccountsAgain: C8.c_2,
      onCloseFromErrorClick: Q9.a_2,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(-1035240073)
      val listState = Y3.f_2.n0(composer)
      composer.Z(733328855)
      val modifier = d0.i_2.b
      val measurePolicy = E.q_2.c(d0.a_2.t, false, composer)
      composer.Z(-1323940314)
      val compositeKeyHash = composer.N
      val localMap = composer.o()
      val nodeConstructor = x0.j_2.b
      val skippableUpdate = c0_2.x(modifier)
      composer.c0()
      // composer.M chooses between composer.n(nodeConstructor) and composer.n0(). The measure
      // policy and local map are then applied through x_2.Q. The composite key hash is written
      // only when M is true or the remembered value differs from it.
      if (composer.M) {
        composer.n(nodeConstructor)
      } else {
        composer.n0()
      }
      x_2.Q(x0.j_2.e, composer, measurePolicy)
      x_2.Q(x0.j_2.d, composer, localMap)
      val setCompositeKeyHash = x0.j_2.f
      if (composer.M || composer.D() != compositeKeyHash) {
        i0.K_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      i0.K_2.y(0, skippableUpdate, z0(composer), composer, 2058660585)
      val payload = state.b
      // Each branch opens its own composer.Z key and closes it with composer.t(false) before
      // leaving. In the error branch the inner group closes before the outer 1925012118 group
      // does, so a new branch needs the same pairing.
      if (payload is z8.a_2) {
        composer.Z(1925012118)
        val error = payload.b
        if (error is U7.b_2) {
          composer.Z(-1046277486)
          accountsLimitError(error, onSelectAnotherBank, composer, 0)
          composer.t(false)
        } else if (error is U7.a_2) {
          composer.Z(-1046269800)
          accountLoadError(error, onSelectAnotherBank, onEnterDetailsManually, onLoadAccountsAgain, composer, 0)
          composer.t(false)
        } else {
          composer.Z(-1046259669)
          genericRetryError(false, Q9.S_2(onCloseFromErrorClick, 6, error), composer, 0, 1)
          composer.t(false)
        }
        composer.t(false)
      } else if (payload is z8.b_2 || payload is z8.d_2 || payload is z8.c_2) {
        composer.Z(-1046253957)
        showAsyncContent(payload, state, listState, onAccountClicked, onClickableTextClick, onSubmit, composer, 72)
        composer.t(false)
      } else {
        composer.Z(1926161040)
        composer.t(false)
      }
      val scope = Y1.a_2.j(composer, false, true, false, false)
      if (scope != null) {
        scope.d = V7.b_2(
          state, onAccountClicked, onClickableTextClick, onSubmit, onSelectAnotherBank,
          onEnterDetailsManually, onLoadAccountsAgain, onCloseFromErrorClick, changed, 0,
        )
      }
    }

    /**
     * Returns null for a null location. Otherwise latitude, longitude, timestamp and is_mocked are
     * always present, and each optional reading is added only when the Location reports having it.
     * Later writes replace earlier ones: altitude starts from location.altitude, the
     * geolocator_mslAltitude extra replaces it, and on API 34 and above mslAltitudeMeters replaces
     * it again when present. altitude_accuracy is replaced only when MSL altitude accuracy also
     * exists.
     */
    @JvmStatic
    fun locationToMap(location: Location?): HashMap<String, Any>? {
      if (location == null) {
        return null
      }
      val map = HashMap<String, Any>()
      map["latitude"] = location.latitude
      map["longitude"] = location.longitude
      map["timestamp"] = location.time
      map["is_mocked"] = location.isMock
      if (location.hasAltitude()) {
        map["altitude"] = location.altitude
      }
      val sdkInt = Build.VERSION.SDK_INT
      if (location.hasVerticalAccuracy()) {
        map["altitude_accuracy"] = location.verticalAccuracyMeters
      }
      if (location.hasAccuracy()) {
        map["accuracy"] = location.accuracy.toDouble()
      }
      if (location.hasBearing()) {
        map["heading"] = location.bearing.toDouble()
      }
      if (location.hasBearingAccuracy()) {
        map["heading_accuracy"] = location.bearingAccuracyDegrees
      }
      if (location.hasSpeed()) {
        map["speed"] = location.speed.toDouble()
      }
      if (location.hasSpeedAccuracy()) {
        map["speed_accuracy"] = location.speedAccuracyMetersPerSecond.toDouble()
      }
      // All three extras are read with Bundle.getDouble, so the satellite counts enter the map as
      // Double values. A key stored under another type makes getDouble return 0.0.
      val extras = location.extras
      if (extras != null) {
        if (extras.containsKey("geolocator_mslAltitude")) {
          map["altitude"] = extras.getDouble("geolocator_mslAltitude")
        }
        if (extras.containsKey("geolocator_mslSatelliteCount")) {
          map["gnss_satellite_count"] = extras.getDouble("geolocator_mslSatelliteCount")
        }
        if (extras.containsKey("geolocator_mslSatellitesUsedInFix")) {
          map["gnss_satellites_used_in_fix"] = extras.getDouble("geolocator_mslSatellitesUsedInFix")
        }
      }
      if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && location.hasMslAltitude()) {
        map["altitude"] = location.mslAltitudeMeters
        if (location.hasMslAltitudeAccuracy()) {
          map["altitude_accuracy"] = location.mslAltitudeAccuracyMeters
        }
      }
      return map
    }

    /**
     * The payload's text is dropped, and null passed on, when it is missing or when either its a
     * or i flag is true. Y3.f_2.q receives payload is z8.b_2 as its fourth argument. The
     * expression changed shl 15 and 0x1c00000 moves listState's slot, bits 7-9, to bits 22-24,
     * which is the eighth parameter, where listState is passed.
     */
    @JvmStatic
    fun showAsyncContent(
      payload: z8.e_2,
      state: V7.j_2,
      listState: F.B_2,
      onAccountClicked: Q9.a_2,
      onClickableTextClick: V7.f_2,
      onSubmit: C8.c_2,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(1607640131)
      var displayText = payload.a() as V7.g_2?
      if (displayText == null || displayText.a || displayText.i) {
        displayText = null
      }
      val spacing = E.f_2(16)
      Y3.f_2.q(
        null, null, false, payload is z8.b_2, true, spacing, false, listState,
        g_2.J(composer, 1856761424, C8.f_2(displayText, onClickableTextClick, state, onSubmit, 7)),
        C.c_2(state, displayText, onAccountClicked, 18), composer,
        changed shl 15 and 0x1c00000 or 0x6036000, 71,
      )
      val scope = composer.v()
      if (scope != null) {
        scope.d = V7.c_2(payload, state, listState, onAccountClicked, onClickableTextClick, onSubmit, changed, 0)
      }
    }

    /**
     * Resolves the parent through c7.g_2.F(composer).B() and builds a factory whose only
     * initializer creates V7.B_2 from the parent's g. It then obtains the view model from the
     * current ViewModelStoreOwner and throws IllegalStateException when none is provided. The view
     * model's methods are wrapped as callbacks, and the current state goes to accountPickerContent
     * with changed 8.
     */
    @JvmStatic
    fun showAccountPicker(
      changed: Int,
      composer: w_2,
    ) {
      composer.a0(-11072579)
      if (changed == 0 && composer.B()) {
        composer.T()
      } else {
        composer.Z(1481344674)
        val parentViewModel = c7.g_2.F(composer).B()
        val pane = V7.B_2.q
        val parentComponent = parentViewModel.g
        val initializers = Mc.d_2.i(parentComponent, "parentComponent")
        val initializer = V7.k_2(parentComponent, 0)
        initializers.add(Q1.e_2(V7.B_2::class.java, initializer))
        val factory = payment.viewmodel.ViewModelFactory(initializers.toTypedArray())
        composer.Z(1729797275)
        val owner = R1.b_2.a(composer)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners of type androidx.lifecycle.o_2 supply their own extras through g(). Any other
        // owner gets Q1.a_2.b.
        val extras =
          if (owner is androidx.lifecycle.o_2) owner.g() else Q1.a_2.b
        val viewModel = g_2.n0(V7.B_2::class.java, owner, null, factory, extras, composer)
        composer.t(false)
        val accountPickerViewModel = viewModel as V7.B_2
        composer.t(false)
        val parent = c8.b_2.b0(composer)
        // state.value is read twice, once for f and once for the content, and both reads are cast
        // to V7.j_2. The effect launched through x_2.e is keyed on viewEffect itself and starts
        // only while f is non-null.
        val state = Fb.a_2.v(accountPickerViewModel.f, composer)
        com.google.crypto.tink.shaded.protobuf.f_2.e(true, V7.d_2.t, composer, 54, 0)
        val uriHandler = composer.l(U_2.o) as y0.p0_2
        val viewEffect = (state.value as V7.j_2).f
        composer.Z(1706072118)
        if (viewEffect != null) {
          x_2.e(V7.e_2(viewEffect, uriHandler, accountPickerViewModel, null), composer, viewEffect)
        }
        composer.t(false)
        val value = state.value as V7.j_2
        val onAccountClicked = Q9.a_2(
          1, accountPickerViewModel, V7.B_2::class.java, "onAccountClicked",
          "onAccountClicked(Lcom/stripe/android/dordevik/model/PartnerAccount;)V", 0, 9,
        )
        val onSubmit = C8.c_2(0, accountPickerViewModel, V7.B_2::class.java, "onSubmit", "onSubmit()V", 0, 16)
        val selectAnotherBank =
          C8.c_2(0, accountPickerViewModel, V7.B_2::class.java, "selectAnotherBank", "selectAnotherBank()V", 0, 17)
        val onEnterDetailsManually = C8.c_2(
          0, accountPickerViewModel, V7.B_2::class.java, "onEnterDetailsManually", "onEnterDetailsManually()V", 0, 18,
        )
        val onLoadAccountsAgain = C8.c_2(
          0, accountPickerViewModel, V7.B_2::class.java, "onLoadAccountsAgain", "onLoadAccountsAgain()V", 0, 19,
        )
        accountPickerContent(
          value,
          onAccountClicked,
          V7.f_2(
            1, accountPickerViewModel, V7.B_2::class.java, "onClickableTextClick",
            "onClickableTextClick(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 0,
          ),
          onSubmit,
          selectAnotherBank,
          onEnterDetailsManually,
          onLoadAccountsAgain,
          Q9.a_2(
            1, parent, z8.u_2::class.java, "onCloseFromErrorClick",
            "onCloseFromErrorClick(Ljava/lang/Throwable;)V", 0, 10,
          ),
          composer,
          8,
        )
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = V7.m(changed)
      }
    }

    /**
     * A null bundle writes nothing, not even the header, so its id does not appear in the parcel.
     * A non-null one is framed by beginHeader and finishHeader.
     */
    @JvmStatic
    fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
      if (bundle == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcel.writeBundle(bundle)
      finishHeader(parcel, start)
    }

    /**
     * The dirty word ORs changed with bits for the two checked lambdas and the constant
     * 0x32480000, which sets the remaining slots without comparing their arguments. composer.T()
     * needs all slots masked by 0x5b6db6db to sum to 306783378, with each one at its low value,
     * plus composer.B(). Otherwise, unless bit 0 of changed is set and composer.A() is false,
     * shape, both colors and properties are replaced by values from D1_2.a, O_2.a and a new U0.n,
     * whatever the caller passed.
     */
    @JvmStatic
    fun alertDialog(
      onDismissRequest: Db.a_2,
      confirmContent: Z.a_2,
      modifier: l_2,
      dismissContent: Z.a_2,
      titleContent: Z.a_2,
      textContent: Z.a_2,
      shape: K.e_2,
      containerColor: Long,
      contentColor: Long,
      properties: U0.n,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(-606536823)
      val dirty = changed or (if (composer.h(onDismissRequest)) 4 else 2) or
        (if (composer.h(textContent)) 131072 else 65536) or 0x32480000
      val resolvedShape: K.e_2
      val resolvedProperties: U0.n
      var resolvedContainerColor = containerColor
      var resolvedContentColor = contentColor
      if ((0x5b6db6db and dirty) == 306783378 && composer.B()) {
        composer.T()
        resolvedShape = shape
        resolvedProperties = properties
      } else {
        composer.V()
        val maskedDirty: Int
        if ((changed and 1) != 0 && !composer.A()) {
          composer.T()
          // 0xf007ffff clears bits 19 to 27, the slots of shape, containerColor and contentColor,
          // before the word is reshaped for alertDialogContent.
          maskedDirty = dirty and 0xf007ffff.toInt()
          resolvedShape = shape
          resolvedProperties = properties
        } else {
          resolvedShape = (composer.l(D1_2.a) as C1_2).b
          resolvedContainerColor = (composer.l(O_2.a) as M_2).g()
          resolvedContentColor = O_2.b(resolvedContainerColor, composer)
          maskedDirty = dirty and 0xf007ffff.toInt()
          resolvedProperties = U0.n()
        }
        composer.u()
        alertDialogContent(
          onDismissRequest,
          g_2.J(composer, -1849673151, r_2(maskedDirty, 1, dismissContent, confirmContent)),
          modifier,
          titleContent,
          textContent,
          resolvedShape,
          resolvedContainerColor,
          resolvedContentColor,
          resolvedProperties,
          composer,
          (maskedDirty shr 3 and 0xe000) or (maskedDirty and 0xe or 0xdb0) or 0x6000000,
        )
      }
      val scope = composer.v() ?: return
      scope.d = O.s_2(
        onDismissRequest, confirmContent, modifier, dismissContent, titleContent, textContent,
        resolvedShape, resolvedContainerColor, resolvedContentColor, resolvedProperties, changed,
      )
    }

    /**
     * A null array writes nothing. An empty array still gets a header and whatever writeByteArray
     * emits for zero bytes.
     */
    @JvmStatic
    fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?) {
      if (bytes == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcel.writeByteArray(bytes)
      finishHeader(parcel, start)
    }

    /**
     * Each argument's slot is filled through composer.h, f or e only when changed leaves it zero.
     * A slot the caller already set is used as given. composer.T() requires all nine slots masked
     * by 0xb6db6db to sum to 38347922, with each one low, plus composer.B(). The flags to Y3.f_2.k
     * keep onDismissRequest's slot and move properties' slot, bits 25-27, down by 21 bits into the
     * second position.
     */
    @JvmStatic
    fun alertDialogContent(
      onDismissRequest: Db.a_2,
      buttons: Z.a_2,
      modifier: l_2,
      titleContent: Z.a_2,
      textContent: Z.a_2,
      shape: K.e_2,
      containerColor: Long,
      contentColor: Long,
      properties: U0.n,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(1035523925)
      var dirty = if ((changed and 0xe) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(buttons)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
      }
      if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(titleContent)) 2048 else 1024)
      }
      if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.h(textContent)) 16384 else 8192)
      }
      if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.f(shape)) 131072 else 65536)
      }
      if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.e(containerColor)) 1048576 else 524288)
      }
      if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.e(contentColor)) 8388608 else 4194304)
      }
      val finalDirty =
        if ((0xe000000 and changed) == 0) dirty or (if (composer.f(properties)) 67108864 else 33554432) else dirty
      if ((finalDirty and 0xb6db6db) == 38347922 && composer.B()) {
        composer.T()
      } else {
        composer.V()
        if ((changed and 1) != 0 && !composer.A()) {
          composer.T()
        }
        composer.u()
        Y3.f_2.k(
          onDismissRequest,
          properties,
          g_2.J(
            composer, -1787418772,
            O.c_2(buttons, modifier, titleContent, textContent, shape, containerColor, contentColor, finalDirty, 1),
          ),
          composer,
          (finalDirty and 0xe) or 0x180 or (finalDirty shr 21 and 0x70),
        )
      }
      val scope = composer.v() ?: return
      scope.d = t_2(
        onDismissRequest, buttons, modifier, titleContent, textContent, shape,
        containerColor, contentColor, properties, changed,
      )
    }

    /**
     * Uses the compact header with the size in the upper 16 bits and no back-patch; for example,
     * id 3 with size 4 becomes 0x00040003. A null value writes nothing.
     */
    @JvmStatic
    fun writeFloat(parcel: Parcel, id: Int, value: Float?) {
      if (value == null) {
        return
      }
      writeHeader(parcel, id, 4)
      parcel.writeFloat(value)
    }

    /**
     * Bit 2 of defaults forces overflow to 1 before a case is chosen. Capacities -2 and 0 give
     * Qb.d_2 only with overflow 1, and Qb.o_2(1, overflow) otherwise. -1 requires overflow 1 and
     * always yields Qb.o_2(1, 2). So createChannel(-1, 2, 0) throws IllegalArgumentException,
     * while createChannel(-1, 2, 2) returns normally. Int.MAX_VALUE ignores overflow, and any
     * other capacity is used as given.
     */
    @JvmStatic
    fun createChannel(capacity: Int, onBufferOverflow: Int, defaults: Int): Qb.d_2 {
      var overflow = onBufferOverflow
      if ((defaults and 2) != 0) {
        overflow = 1
      }
      return when (capacity) {
        -2 -> if (overflow == 1) {
          Qb.d_2(Qb.g_2.b)
        } else {
          Qb.o_2(1, overflow)
        }
        -1 -> {
          require(overflow == 1) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
          Qb.o_2(1, 2)
        }
        0 -> if (overflow == 1) Qb.d_2(0) else Qb.o_2(1, overflow)
        Int.MAX_VALUE -> Qb.d_2(Int.MAX_VALUE)
        else -> if (overflow == 1) Qb.d_2(capacity) else Qb.o_2(capacity, overflow)
      }
    }

    /**
     * Writes the binder with writeStrongBinder inside a back-patched header. A null binder writes
     * nothing.
     */
    @JvmStatic
    fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
      if (binder == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcel.writeStrongBinder(binder)
      finishHeader(parcel, start)
    }

    /**
     * Text gets 4 or 2 and the callback gets 32 or 16, each only when changed leaves that slot
     * zero. Masked by 0x5b, both low gives 18, which together with composer.B() takes
     * composer.T(). Otherwise the text passes through Fb.a_2.x and z_2, and a style built from
     * typography.l with colors.a is drawn full width. (dirty and 0x70) forwards the callback slot
     * unchanged because the callback is the second parameter in both calls.
     */
    @JvmStatic
    fun clickableTitle(text: String, onClickableTextClick: V7.f_2, composer: w_2, changed: Int) {
      composer.a0(285181872)
      var dirty = if ((changed and 0xe) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onClickableTextClick)) 32 else 16)
      }
      if ((dirty and 0x5b) == 18 && composer.B()) {
        composer.T()
      } else {
        val modifier = androidx.compose.foundation.layout.d_2.e(d0.i_2.b, 1.0f)
        val textResource = z_2(Fb.a_2.x(text))
        composer.Z(1649734758)
        val typography = composer.l(F8.o_2.d) as F8.d_2
        composer.t(false)
        val baseStyle = typography.l
        composer.Z(-2124194779)
        val colors = composer.l(F8.o_2.e) as F8.b_2
        composer.t(false)
        com.bumptech.glide.d_2.a(
          textResource, onClickableTextClick,
          F0.C_2.a(baseStyle, colors.a, 0L, null, null, 0L, Q0.l_2(3), 0L, null, null, 16744446),
          modifier, null, 0, 0, composer, (dirty and 0x70) or 0xc08, 112,
        )
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = B.t_2(text, onClickableTextClick, changed, 22)
      }
    }

    /**
     * Writes the array through writeIntArray inside a back-patched header. A null array is omitted
     * entirely.
     */
    @JvmStatic
    fun writeIntArray(parcel: Parcel, id: Int, values: IntArray?) {
      if (values == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcel.writeIntArray(values)
      finishHeader(parcel, start)
    }

    /**
     * Four slots are compared. 1170 is 2+16+128+1024, all low, so any reported change redraws. The
     * drawn modifier is sized by N.j_2.a and N.j_2.b and carries an I.a_2 built from the three
     * flags.
     */
    @JvmStatic
    fun showToggle(
      modifier: l_2,
      isGroupedBelowTextfield: Boolean,
      layoutDir: Q0.k_2,
      drawStartBorder: Boolean,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(47957398)
      var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(isGroupedBelowTextfield)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(layoutDir)) 256 else 128)
      }
      if (((if ((changed and 0x1c00) == 0) dirty or (if (composer.g(drawStartBorder)) 2048 else 1024) else dirty) and 0x16db) == 1170 && composer.B()) {
        composer.T()
      } else {
        android.support.v4.media.session.a_2.V(
          composer,
          ca.d_2.A(
            androidx.compose.foundation.layout.d_2.m(modifier, N.j_2.a, N.j_2.b),
            I.a_2(isGroupedBelowTextfield, layoutDir, drawStartBorder),
          ),
        )
      }
      val scope = composer.v() ?: return
      scope.d = N.a_2(modifier, isGroupedBelowTextfield, layoutDir, drawStartBorder, changed)
    }

    /**
     * Writes the count and then each element as an int within one header. An empty list still
     * writes the header and a count of 0, while null writes nothing.
     */
    @JvmStatic
    fun writeIntegerList(parcel: Parcel, id: Int, values: List<Int>?) {
      if (values == null) {
        return
      }
      val start = beginHeader(parcel, id)
      val size = values.size
      parcel.writeInt(size)
      for (i in 0 until size) {
        parcel.writeInt(values[i])
      }
      finishHeader(parcel, start)
    }

    /**
     * Bit 0x10 of defaults marks secondaryAction as defaulted: its slot is forced to 0x6000 and
     * its value becomes null. simpleErrorContent and genericRetryError use this to drop the second
     * button. Title, message and primary action always get fresh change bits whatever changed
     * holds, and icon gets none. composer.T() needs 9362, which is 2+16+128+1024+8192, under the
     * 0xb6db mask.
     */
    @JvmStatic
    fun errorDialogContent(
      icon: Z.a_2,
      title: String,
      message: String,
      primaryAction: qb.h_2<*, *>,
      secondaryAction: qb.h_2<*, *>?,
      composer: w_2,
      changed: Int,
      defaults: Int,
    ) {
      composer.a0(-1451870359)
      var dirty = changed or (if (composer.f(title)) 32 else 16) or (if (composer.f(message)) 256 else 128) or
        (if (composer.f(primaryAction)) 2048 else 1024)
      val secondaryDefault = defaults and 0x10
      var secondary = secondaryAction
      if (secondaryDefault != 0) {
        dirty = dirty or 0x6000
      } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.f(secondaryAction)) 16384 else 8192)
      }
      if ((0xb6db and dirty) == 9362 && composer.B()) {
        composer.T()
      } else {
        if (secondaryDefault != 0) {
          secondary = null
        }
        val view = composer.l(y0.H_2.f) as View
        // This effect is keyed on the fixed value qb.w_2.a, so its key is the same on every
        // recomposition.
        x_2.e(Z7.i_2(view, null), composer, qb.w_2.a)
        val spacing = E.f_2(16)
        val footer = g_2.J(composer, 357436534, G0_2(primaryAction, 11, secondary))
        composer.Z(-1418132229)
        // The list content lambda is rebuilt only when the title slot reads 32 or the message slot
        // reads 256, meaning composer.f reported a change, or when nothing is cached yet.
        val textChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
        var cachedContent = composer.D()
        if (textChanged != 0 || cachedContent === S.k_2.a) {
          cachedContent = C.c_2(icon, title, message, 20)
          composer.l0(cachedContent)
        }
        val listContent = cachedContent as Db.c_2
        composer.t(false)
        Y3.f_2.q(null, null, false, false, false, spacing, false, null, footer, listContent, composer, 100859904, 223)
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = p_2(icon, title, message, primaryAction, secondary, changed, defaults)
      }
    }

    /**
     * The object writes itself with the given flags between the header calls, so the back-patched
     * length covers exactly what writeToParcel emitted.
     */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
      if (parcelable == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcelable.writeToParcel(parcel, flags)
      finishHeader(parcel, start)
    }

    /**
     * The typeface and the font size are each remembered, and recomputed only when composer.f
     * reports that typographyConfig changed or when nothing is cached. A null k falls back to
     * Typeface.DEFAULT. The size is R0.k_2.c(pa.h_2.d.g) times typographyConfig.d passed through
     * density.x; for example, 12 and 1.5 give density.x(18).
     */
    @JvmStatic
    fun errorText(changed: Int, composer: w_2, modifier: l_2, error: String) {
      composer.a0(228805126)
      var dirty = (if (composer.f(error)) 4 else 2) or changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
      }
      if ((dirty and 0x5b) == 18 && composer.B()) {
        composer.T()
      } else {
        val context = composer.l(y0.H_2.b) as Context
        val density = composer.l(U_2.e) as R0.b_2
        val typographyConfig = pa.j_2.k(composer)
        composer.Z(72788359)
        val typefaceChanged = composer.f(typographyConfig)
        var cachedTypeface = composer.D()
        val empty = S.k_2.a
        if (typefaceChanged || cachedTypeface === empty) {
          val fontRes: Number? = typographyConfig.k
          cachedTypeface = fontRes?.let { h1.n.a(context, it.toInt()) } ?: Typeface.DEFAULT
          composer.l0(cachedTypeface)
        }
        val typeface = cachedTypeface as Typeface
        composer.t(false)
        composer.Z(72793700)
        val sizeChanged = composer.f(typographyConfig)
        var cachedFontSize = composer.D()
        if (sizeChanged || cachedFontSize === empty) {
          val scaledSize = density.x(R0.k_2.c(pa.h_2.d.g) * typographyConfig.d)
          cachedFontSize = R0.k_2(scaledSize)
          composer.l0(cachedFontSize)
        }
        val fontSize = (cachedFontSize as R0.k_2).a
        composer.t(false)
        val color = E0_2.b(composer).c()
        val fontFamily = K0.v_2(Oa.i_2(typeface))
        q2.b(
          error, D0.k_2.a(modifier, false, O9.i_2.w), color, fontSize, null, fontFamily, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, dirty and 0xe, 0, 130992,
        )
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = O9.M_2(error, modifier, changed, 1)
      }
    }

    /**
     * A null string writes nothing at all. An empty string still writes a header and whatever
     * writeString emits for it.
     */
    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
      if (value == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcel.writeString(value)
      finishHeader(parcel, start)
    }

    /**
     * Rounds both offset components through Fb.a_2.I and packs them with a.a_2.H. The N.e_2
     * provider is rebuilt only when that rounded offset or the direction changes. Content's slot
     * moves from bits 7-9 to bits 10-12 because content is the fourth argument of U0.i_2.a.
     */
    @JvmStatic
    fun handlePopup(offset: Long, direction: N.f_2, content: Z.a_2, composer: w_2, changed: Int) {
      composer.a0(-1409050158)
      var dirty = if ((changed and 0xe) == 0) (if (composer.e(offset)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(direction)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
      }
      if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.T()
      } else {
        val position = a.a_2.H(Fb.a_2.I(h0.c_2.d(offset)), Fb.a_2.I(h0.c_2.e(offset)))
        val intOffset = R0.g_2(position)
        composer.Z(511388516)
        val directionChanged = composer.f(direction)
        val inputsChanged = composer.f(intOffset) or directionChanged
        var cachedProvider = composer.D()
        if (inputsChanged || cachedProvider === S.k_2.a) {
          cachedProvider = N.e_2(direction, position)
          composer.l0(cachedProvider)
        }
        composer.t(false)
        U0.i_2.a(cachedProvider as N.e_2, null, U0.u_2(15), content, composer, dirty shl 3 and 0x1c00 or 0x180, 2)
      }
      val scope = composer.v() ?: return
      scope.d = c2_2(offset, direction, content, changed, 2)
    }

    /**
     * Writes the array through writeStringArray inside a back-patched header. Null elements are
     * handed to writeStringArray as they are.
     */
    @JvmStatic
    fun writeStringArray(parcel: Parcel, id: Int, values: Array<String?>?) {
      if (values == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcel.writeStringArray(values)
      finishHeader(parcel, start)
    }

    /**
     * The locale is built from the current language on the first composition and then reused from
     * the remembered slot. The date text, formatted as "dd/MM/yyyy HH:mm", is recomputed only when
     * exception.C changes. The title is formatted with exception.A.w and the message with that
     * date. The secondary button appears only when exception.B is true.
     */
    @JvmStatic
    fun retryAfterError(exception: U7.f_2, onPrimaryClick: G9.u_2, onSecondaryClick: C8.c_2, composer: w_2, changed: Int) {
      composer.a0(118813745)
      var dirty = if ((changed and 0xe) == 0) (if (composer.f(exception)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onPrimaryClick)) 32 else 16)
      }
      if (((if ((changed and 0x380) == 0) dirty or (if (composer.h(onSecondaryClick)) 256 else 128) else dirty) and 0x2db) == 146 && composer.B()) {
        composer.T()
      } else {
        composer.Z(1764458787)
        var cachedLocale = composer.D()
        val empty = S.k_2.a
        if (cachedLocale === empty) {
          val language = (M0.c_2.a.m().e().a.u as Locale).language
          cachedLocale = Locale(language)
          composer.l0(cachedLocale)
        }
        val locale = cachedLocale as Locale
        composer.t(false)
        composer.Z(1764461349)
        val timestamp = exception.C
        val timeChanged = composer.e(timestamp)
        var cachedDate = composer.D()
        if (timeChanged || cachedDate === empty) {
          cachedDate = SimpleDateFormat("dd/MM/yyyy HH:mm", locale).format(timestamp)
          composer.l0(cachedDate)
        }
        val date = cachedDate as String
        val formatArgs = arrayOf<Any?>(date)
        composer.t(false)
        val icon = g_2.J(composer, 443511827, Z7.h_2(1, exception))
        val title = u0_2.V(2131952033, arrayOf<Any?>(exception.A.w), composer)
        val message = u0_2.V(2131952032, formatArgs, composer)
        val primaryLabel = u0_2.U(2131952029, composer)
        val primaryAction = qb.h_2(primaryLabel, onPrimaryClick)
        composer.Z(1764483784)
        val secondaryAction = if (exception.B) {
          val secondaryLabel = u0_2.U(2131952027, composer)
          qb.h_2(secondaryLabel, onSecondaryClick)
        } else {
          null
        }
        composer.t(false)
        errorDialogContent(icon, title, message, primaryAction, secondaryAction, composer, 6, 0)
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = D8.E_2(exception, onPrimaryClick, onSecondaryClick, changed, 17)
      }
    }

    /**
     * A null list writes nothing. Otherwise writeStringList's output is framed by the header pair.
     */
    @JvmStatic
    fun writeStringList(parcel: Parcel, id: Int, values: List<String>?) {
      if (values == null) {
        return
      }
      val start = beginHeader(parcel, id)
      parcel.writeStringList(values)
      finishHeader(parcel, start)
    }

    /**
     * Passes defaults 16, which sets the 0x10 bit errorDialogContent reads, so the secondary
     * action is treated as defaulted and dropped. The 0xb mask and the value 2 test the single
     * callback slot.
     */
    @JvmStatic
    fun simpleErrorContent(onPrimaryClick: G9.u_2, composer: w_2, changed: Int) {
      composer.a0(517513307)
      if (((if ((changed and 0xe) == 0) (if (composer.h(onPrimaryClick)) 4 else 2) or changed else changed) and 0xb) == 2 && composer.B()) {
        composer.T()
      } else {
        errorDialogContent(
          Z7.e_2.b, u0_2.U(2131952031, composer), u0_2.U(2131952034, composer),
          qb.h_2(u0_2.U(2131952029, composer), onPrimaryClick), null, composer, 6, 16,
        )
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = F.m(changed, 9, onPrimaryClick)
      }
    }

    /**
     * Writes the array length, then for each element either 0 for null or a length-prefixed body.
     * The 1 written first only reserves the slot and is overwritten with endPosition -
     * startPosition; an element that writes 12 bytes leaves 12 there. Returning to endPosition
     * matters, because otherwise the next element would overwrite this one.
     */
    @JvmStatic
    fun writeTypedArray(parcel: Parcel, id: Int, values: Array<Parcelable?>?, flags: Int) {
      if (values == null) {
        return
      }
      val start = beginHeader(parcel, id)
      val length = values.size
      parcel.writeInt(length)
      for (i in 0 until length) {
        val parcelable = values[i]
        if (parcelable == null) {
          parcel.writeInt(0)
        } else {
          // Each element is preceded by its own size, filled in after writing.
          val sizePosition = parcel.dataPosition()
          parcel.writeInt(1)
          val startPosition = parcel.dataPosition()
          parcelable.writeToParcel(parcel, flags)
          val endPosition = parcel.dataPosition()
          parcel.setDataPosition(sizePosition)
          parcel.writeInt(endPosition - startPosition)
          parcel.setDataPosition(endPosition)
        }
      }
      finishHeader(parcel, start)
    }

    /**
     * Uses the same layout as retryAfterError without a date. The title is formatted with
     * exception.A.w, the message id is fixed, and the secondary button appears only when
     * exception.B is true.
     */
    @JvmStatic
    fun unavailableAccountsError(
      exception: U7.g_2,
      onPrimaryClick: G9.u_2,
      onSecondaryClick: C8.c_2,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(1547189329)
      var dirty = if ((changed and 0xe) == 0) (if (composer.f(exception)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onPrimaryClick)) 32 else 16)
      }
      if (((if ((changed and 0x380) == 0) dirty or (if (composer.h(onSecondaryClick)) 256 else 128) else dirty) and 0x2db) == 146 && composer.B()) {
        composer.T()
      } else {
        val icon = g_2.J(composer, 1017903923, Z7.h_2(2, exception))
        val title = u0_2.V(2131952035, arrayOf<Any?>(exception.A.w), composer)
        val message = u0_2.U(2131952034, composer)
        val primaryAction = qb.h_2(u0_2.U(2131952029, composer), onPrimaryClick)
        composer.Z(604419567)
        val secondaryAction = if (exception.B) qb.h_2(u0_2.U(2131952027, composer), onSecondaryClick) else null
        composer.t(false)
        errorDialogContent(icon, title, message, primaryAction, secondaryAction, composer, 6, 0)
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = D8.E_2(exception, onPrimaryClick, onSecondaryClick, changed, 18)
      }
    }

    /**
     * Uses the same layout as writeTypedArray, except that every element is written with flags 0
     * because this method takes no flags parameter.
     */
    @JvmStatic
    fun writeTypedList(parcel: Parcel, id: Int, values: List<Parcelable?>?) {
      if (values == null) {
        return
      }
      val start = beginHeader(parcel, id)
      val size = values.size
      parcel.writeInt(size)
      for (i in 0 until size) {
        val parcelable = values[i]
        if (parcelable == null) {
          parcel.writeInt(0)
        } else {
          val sizePosition = parcel.dataPosition()
          parcel.writeInt(1)
          val startPosition = parcel.dataPosition()
          parcelable.writeToParcel(parcel, 0)
          val endPosition = parcel.dataPosition()
          parcel.setDataPosition(sizePosition)
          parcel.writeInt(endPosition - startPosition)
          parcel.setDataPosition(endPosition)
        }
      }
      finishHeader(parcel, start)
    }

    /**
     * Remembers one G.B_2 per key and pinnedItemList pair and pushes the current index into it on
     * every composition. It then records the container provided by an enclosing call as this
     * item's parent and provides this item under the same local to content. The disposable effect
     * built from A7.c_2 is keyed on the item.
     */
    @JvmStatic
    fun pinnableItem(key: Any?, index: Int, pinnedItemList: G.C_2, content: Z.a_2, composer: w_2, changed: Int) {
      composer.a0(-2079116560)
      composer.Z(511388516)
      val inputsChanged = composer.f(key) or composer.f(pinnedItemList)
      var cachedItem = composer.D()
      val empty = S.k_2.a
      if (inputsChanged || cachedItem === empty) {
        cachedItem = G.B_2(key, pinnedItemList)
        composer.l0(cachedItem)
      }
      composer.t(false)
      val item = cachedItem as G.B_2
      val indexState = item.c
      val pinnedParentState = item.e
      val parentState = item.f
      indexState.h(index)
      val localPinnableContainer = v0.K_2.a
      val parent = composer.l(localPinnableContainer) as G.B_2?
      val snapshot = b0.n.h(b0.n.a.o() as b0.g_2?, null, false)
      // j() enters the snapshot from b0.n.h and returns the previous one. b0.g_2.p restores that
      // previous snapshot in the inner finally, and c() disposes the snapshot in the outer
      // finally, so restoring always happens before disposal, even when the body throws.
      try {
        val previous = snapshot.j()
        try {
          if (parent !== parentState.getValue() as G.B_2?) {
            parentState.setValue(parent)
            // The pin moves only while item.d.f() is positive: b() is called on the old recorded
            // parent, a() on the new one, and then the new one is recorded. With a count of 0,
            // only parentState changes.
            if (item.d.f() > 0) {
              val pinnedParent = pinnedParentState.getValue() as G.B_2?
              pinnedParent?.b()
              parent?.a()
              pinnedParentState.setValue(parent)
            }
          }
        } finally {
          b0.g_2.p(previous)
        }
      } finally {
        snapshot.c()
      }
      composer.Z(1157296644)
      val itemChanged = composer.f(item)
      var cachedEffect = composer.D()
      if (itemChanged || cachedEffect === empty) {
        cachedEffect = A7.c_2(26, item)
        composer.l0(cachedEffect)
      }
      composer.t(false)
      x_2.c(item, cachedEffect as Db.c_2, composer)
      // The item is provided under localPinnableContainer, so a nested pinnableItem inside content
      // reads it through composer.l as its parent.
      x_2.b(arrayOf<S.o0_2>(localPinnableContainer.b(item)), content, composer, changed shr 6 and 0x70 or 8)
      val scope = composer.v() ?: return
      scope.d = E.s_2(key, index, pinnedItemList, content, changed)
    }

    // Writes the field header with a placeholder length that finishHeader fills in.
    @JvmStatic
    fun beginHeader(parcel: Parcel, id: Int): Int {
      // Unlike writeHeader, the upper 16 bits here are 0xffff instead of a size. The returned
      // position is just past the zero placeholder, which is the value finishHeader expects.
      parcel.writeInt(id or 0xffff0000.toInt())
      parcel.writeInt(0)
      return parcel.dataPosition()
    }

    /**
     * The component from linkConfigurationCoordinator.b(configuration) is remembered. It is
     * recomputed when configuration changes, or when the coordinator's slot, xored with 6, exceeds
     * 4 and composer.f reports a change, or when that slot is exactly 4. The T8.n view model is
     * keyed by the string d_2.H makes from both inputs. d.ordinal 0 renders u0_2.h, 1 renders
     * V6.f_2.o, and any other value draws nothing.
     */
    @JvmStatic
    fun linkInlineSignup(
      linkConfigurationCoordinator: A_2,
      configuration: J8.r_2,
      linkSignupMode: T8.H_2,
      enabled: Boolean,
      onLinkSignupStateChanged: Db.c_2,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(-868353516)
      composer.Z(1371639076)
      val inputsChanged =
        (((changed and 0xe xor 6) > 4 && composer.f(linkConfigurationCoordinator)) || (changed and 6) == 4) or
          composer.f(configuration)
      var cachedComponent = composer.D()
      if (inputsChanged || cachedComponent === S.k_2.a) {
        cachedComponent = linkConfigurationCoordinator.b(configuration)
        composer.l0(cachedComponent)
      }
      val linkComponent = cachedComponent as A9.f_2
      composer.t(false)
      val viewModelKey = com.bumptech.glide.d_2.H(
        arrayOf<Any?>(linkConfigurationCoordinator, configuration), null, T8.d_2.v, composer, 6,
      ) as String
      val factory = B9.e_2(linkSignupMode, linkComponent)
      composer.Z(1729797275)
      val owner = R1.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      val extras =
        if (owner is androidx.lifecycle.o_2) owner.g() else Q1.a_2.b
      val viewModel = g_2.n0(T8.n::class.java, owner, viewModelKey, factory, extras, composer)
      composer.t(false)
      val signupViewModel = viewModel as T8.n
      val ordinal = signupViewModel.d.ordinal
      val baseModifier = d0.i_2.b
      if (ordinal != 0) {
        if (ordinal != 1) {
          composer.Z(-427637412)
          composer.t(false)
        } else {
          composer.Z(-427946079)
          val fieldModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, 6, 1), 1.0f,
          )
          // Shifting right by 6 moves enabled's slot, bits 10-12, and the callback's slot, bits
          // 13-15, to bits 4-6 and 7-9, their positions as second and third arguments below.
          val shifted = changed shr 6
          V6.f_2.o(
            signupViewModel, enabled, onLinkSignupStateChanged, fieldModifier, composer,
            (shifted and 0x70) or 0xc08 or (shifted and 0x380),
          )
          composer.t(false)
        }
      } else {
        composer.Z(-428303447)
        val fieldModifier = androidx.compose.foundation.layout.d_2.e(
          androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, 6, 1), 1.0f,
        )
        val shifted = changed shr 6
        u0_2.h(
          signupViewModel, enabled, onLinkSignupStateChanged, fieldModifier, composer,
          (shifted and 0x70) or 0xc08 or (shifted and 0x380),
        )
        composer.t(false)
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = G9.m(
          linkConfigurationCoordinator, configuration, linkSignupMode, enabled, onLinkSignupStateChanged, changed,
        )
      }
    }

    /**
     * Seeks to start - 4, where beginHeader left the placeholder, stores end - start there, and
     * returns to end. For example, a placeholder ending at 8 followed by 12 payload bytes gives
     * end 20 and stores 12. Nested pairs work because each keeps its own start.
     */
    @JvmStatic
    fun finishHeader(parcel: Parcel, start: Int) {
      val end = parcel.dataPosition()
      parcel.setDataPosition(start - 4)
      parcel.writeInt(end - start)
      parcel.setDataPosition(end)
    }

    /**
     * Buttons and message both depend on exception.A and exception.B and are remembered until
     * either flag changes. B wins over A. With B true, the primary button calls
     * onLoadAccountsAgain and the secondary calls onSelectAnotherBank. With only A true, the
     * primary calls onEnterDetailsManually. With neither, only onSelectAnotherBank remains. The
     * title is formatted with exception.C.w.
     */
    @JvmStatic
    fun accountLoadError(
      exception: U7.a_2,
      onSelectAnotherBank: Db.a_2,
      onEnterDetailsManually: Db.a_2,
      onLoadAccountsAgain: Db.a_2,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(-162660842)
      var dirty = if ((changed and 0xe) == 0) (if (composer.f(exception)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onSelectAnotherBank)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onEnterDetailsManually)) 256 else 128)
      }
      if (((if ((changed and 0x1c00) == 0) dirty or (if (composer.h(onLoadAccountsAgain)) 2048 else 1024) else dirty) and 0x16db) == 1170 && composer.B()) {
        composer.T()
      } else {
        composer.Z(689648952)
        val allowManualEntry = exception.A
        val manualEntryChanged = composer.g(allowManualEntry)
        val allowReload = exception.B
        val flagsChanged = manualEntryChanged or composer.g(allowReload)
        var cachedActions = composer.D()
        val empty = S.k_2.a
        var secondaryAction: qb.h_2<*, *>? = null
        // Pairs of (label resource, callback) for the two buttons.
        if (flagsChanged || cachedActions === empty) {
          cachedActions = if (allowReload) {
            qb.h_2(qb.h_2(2131952028, onLoadAccountsAgain), qb.h_2(2131952029, onSelectAnotherBank))
          } else if (allowManualEntry) {
            qb.h_2(qb.h_2(2131952027, onEnterDetailsManually), qb.h_2(2131952029, onSelectAnotherBank))
          } else {
            qb.h_2(qb.h_2(2131952029, onSelectAnotherBank), null)
          }
          composer.l0(cachedActions)
        }
        val actions = cachedActions as qb.h_2<*, *>
        composer.t(false)
        val first = actions.first as qb.h_2<*, *>
        val second = actions.second as qb.h_2<*, *>?
        composer.Z(689673904)
        val messageChanged = composer.g(allowManualEntry) or composer.g(allowReload)
        var cachedMessage = composer.D()
        if (messageChanged || cachedMessage === empty) {
          cachedMessage = if (allowReload) 2131951883 else if (allowManualEntry) 2131951881 else 2131951882
          composer.l0(cachedMessage)
        }
        val messageRes = (cachedMessage as Number).toInt()
        composer.t(false)
        val icon = g_2.J(composer, -2003844872, Z7.h_2(3, exception))
        val title = u0_2.V(2131951872, arrayOf<Any?>(exception.C.w), composer)
        val message = u0_2.U(messageRes, composer)
        val primaryLabel = u0_2.U((first.first as Number).toInt(), composer)
        val primaryCallback = first.second
        val primaryAction = qb.h_2(primaryLabel, primaryCallback)
        composer.Z(689698623)
        if (second != null) {
          val secondaryLabel = u0_2.U((second.first as Number).toInt(), composer)
          val secondaryCallback = second.second
          secondaryAction = qb.h_2(secondaryLabel, secondaryCallback)
        }
        composer.t(false)
        errorDialogContent(icon, title, message, primaryAction, secondaryAction, composer, 6, 0)
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = T0.b_2(exception, onSelectAnotherBank, onEnterDetailsManually, onLoadAccountsAgain, changed, 2)
      }
    }

    /**
     * Packs size into the upper 16 bits over id, so id must fit in 16 bits and size must stay
     * below 65536, or the two halves overlap.
     */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
      parcel.writeInt(id or (size shl 16))
    }

    /**
     * The message is a plurals lookup through getQuantityString, chosen by exception.A and
     * formatted with that count as text, exception.B.w and exception.C. Only a primary button is
     * shown. The changed word 24582 is 0x6006, which sets the icon slot and the secondary action's
     * slot in errorDialogContent.
     */
    @JvmStatic
    fun accountsLimitError(exception: U7.b_2, onPrimaryClick: C8.c_2, composer: w_2, changed: Int) {
      composer.a0(-1621855517)
      val dirty = if ((changed and 0xe) == 0) (if (composer.f(exception)) 4 else 2) or changed else changed
      if (((if ((changed and 0x70) == 0) dirty or (if (composer.h(onPrimaryClick)) 32 else 16) else dirty) and 0x5b) == 18 && composer.B()) {
        composer.T()
      } else {
        val icon = g_2.J(composer, -919686847, Z7.h_2(4, exception))
        val title = u0_2.U(2131951873, composer)
        val count = exception.A
        val formatArgs = arrayOf<Any?>(count.toString(), exception.B.w, exception.C)
        val quantityString = Fb.a_2.G(composer).getQuantityString(2131820546, count, *formatArgs)
        errorDialogContent(
          icon, title, quantityString, qb.h_2(u0_2.U(2131952029, composer), onPrimaryClick), null,
          composer, 24582, 0,
        )
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = B.t_2(exception, onPrimaryClick, changed, 24)
      }
    }

    /**
     * Picks the popup corner from the handle role, the direction and whether the handles crossed.
     * A start handle anchors TopLeft for Ltr crossed or Rtl uncrossed, and TopRight for Ltr
     * uncrossed or Rtl crossed. An end handle does the reverse, for example TopLeft for Ltr
     * uncrossed. 74898 is the sum of six low slots under the 0x5b6db mask.
     */
    @JvmStatic
    fun selectionHandle(
      position: Long,
      isStartHandle: Boolean,
      direction: Q0.k_2,
      handlesCrossed: Boolean,
      modifier: l_2,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(-616295642)
      var dirty = if ((changed and 0xe) == 0) (if (composer.e(position)) 4 else 2) or changed else changed
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(isStartHandle)) 32 else 16)
      }
      if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(direction)) 256 else 128)
      }
      if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(handlesCrossed)) 2048 else 1024)
      }
      if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
      }
      // The sixth slot is always computed from a literal null through composer.h, not from any
      // argument.
      val finalDirty = if ((0x70000 and changed) == 0) dirty or (if (composer.h(null)) 131072 else 65536) else dirty
      if ((0x5b6db and finalDirty) == 74898 && composer.B()) {
        composer.T()
      } else {
        val rtl = Q0.k_2.Rtl
        val ltr = Q0.k_2.Ltr
        val pointsLeft =
          if (isStartHandle) {
            (direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)
          } else {
            (direction == ltr && !handlesCrossed) || (direction == rtl && handlesCrossed)
          }
        handlePopup(
          position,
          if (pointsLeft) N.f_2.TopLeft else N.f_2.TopRight,
          g_2.J(composer, 732099485, N.c_2(modifier, isStartHandle, position, finalDirty, direction, handlesCrossed)),
          composer,
          (finalDirty and 0xe) or 0x180,
        )
      }
      val scope = composer.v() ?: return
      scope.d = N.c_2(position, isStartHandle, direction, handlesCrossed, modifier, changed)
    }

    /**
     * Walks the same way as findMergingSemanticsNode, but the first g0_2 reached ends the search
     * without calling i0(). found!! throws NullPointerException when no g0_2 exists, and so does
     * layoutNode.o()!! when o() returns null. The result combines found's t, mergingEnabled, the
     * layout node and that configuration.
     */
    @JvmStatic
    fun createSemanticsNode(layoutNode: androidx.compose.ui.node.a_2, mergingEnabled: Boolean): D0.m {
      var node: d0.k_2? = layoutNode.P.f as d0.k_2
      var found: d0.k_2? = null
      if ((node!!.w and 8) != 0) {
        outer@ while (node != null) {
          if ((node.v and 8) != 0) {
            var current: d0.k_2? = node
            var stack: h_2<d0.k_2>? = null
            while (current != null) {
              if (current is g0_2) {
                found = current
                break@outer
              }
              if ((current.v and 8) != 0 && current is x0.n) {
                var child: d0.k_2? = current.H
                var count = 0
                while (child != null) {
                  if ((child.v and 8) != 0) {
                    if (++count == 1) {
                      current = child
                    } else {
                      if (stack == null) {
                        val items = arrayOfNulls<d0.k_2>(16)
                        stack = h_2()
                        stack.t = items
                        stack.v = 0
                      }
                      if (current != null) {
                        stack.b(current)
                        current = null
                      }
                      stack.b(child)
                    }
                  }
                  child = child.y
                }
                if (count == 1) {
                  continue
                }
              }
              current = x0.g_2.f(stack)
            }
          }
          if ((node.w and 8) == 0) {
            break
          }
          node = node.y
        }
      }
      val semanticsNode = found!!.t
      val config = layoutNode.o()!!
      return D0.m(semanticsNode, mergingEnabled, layoutNode, config)
    }

    /**
     * Bit 1 of defaults marks showAlternative as defaulted: its slot is forced to 6 and its value
     * becomes false before use, and that reset value is what scope.d captures. The button label
     * switches on alternative, the title and message are fixed, and defaults 16 makes
     * errorDialogContent drop the secondary action.
     */
    @JvmStatic
    fun genericRetryError(showAlternative: Boolean, onCtaClick: Db.a_2, composer: w_2, changed: Int, defaults: Int) {
      composer.a0(-406772431)
      val useDefault = defaults and 1
      val dirty =
        if (useDefault != 0) {
          changed or 6
        } else if ((changed and 0xe) == 0) {
          (if (composer.g(showAlternative)) 4 else 2) or changed
        } else {
          changed
        }
      var alternative = showAlternative
      if (((if ((changed and 0x70) == 0) dirty or (if (composer.h(onCtaClick)) 32 else 16) else dirty) and 0x5b) == 18 && composer.B()) {
        composer.T()
      } else {
        if (useDefault != 0) {
          alternative = false
        }
        errorDialogContent(
          Z7.e_2.a, u0_2.U(2131952031, composer), u0_2.U(2131952030, composer),
          qb.h_2(u0_2.U(if (alternative) 2131952027 else 2131952026, composer), onCtaClick), null,
          composer, 6, 16,
        )
      }
      val scope = composer.v()
      if (scope != null) {
        scope.d = Z7.j_2(alternative, onCtaClick, changed, defaults, 0)
      }
    }

    /**
     * Stacks an optional clickable title, followed by a 12 spacer, above a full-width button whose
     * content lists items. clickableTitle gets changed and 0x7e because title and callback hold
     * the same slots in both functions. changed shr 12 moves onClick's slot to the first position,
     * and changed shl 6 moves the enabled and loading slots, bits 7-12, to bits 13-18, the fifth
     * and sixth parameters of D8.h_2.a.
     */
    @JvmStatic
    fun titledContent(
      title: String?,
      onClickableTextClick: V7.f_2,
      enabled: Boolean,
      loading: Boolean,
      onClick: C8.c_2,
      items: Set<*>,
      composer: w_2,
      changed: Int,
    ) {
      composer.a0(422975109)
      composer.Z(-483455358)
      val modifier = d0.i_2.b
      val measurePolicy = E.v_2.a(E.i_2.c, d0.a_2.D, composer)
      composer.Z(-1323940314)
      val compositeKeyHash = composer.N
      val localMap = composer.o()
      val nodeConstructor = x0.j_2.b
      val skippableUpdate = c0_2.x(modifier)
      composer.c0()
      if (composer.M) {
        composer.n(nodeConstructor)
      } else {
        composer.n0()
      }
      x_2.Q(x0.j_2.e, composer, measurePolicy)
      x_2.Q(x0.j_2.d, composer, localMap)
      val setCompositeKeyHash = x0.j_2.f
      if (composer.M || composer.D() != compositeKeyHash) {
        i0.K_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      i0.K_2.y(0, skippableUpdate, z0(composer), composer, 2058660585)
      composer.Z(-810689366)
      if (title != null) {
        clickableTitle(title, onClickableTextClick, composer, changed and 0x7e)
        android.support.v4.media.session.a_2.V(composer, androidx.compose.foundation.layout.d_2.l(modifier, 12))
      }
      composer.t(false)
      val buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
      val buttonContent = g_2.J(composer, -1274958764, C0_2(11, items))
      val shifted = changed shl 6
      D8.h_2.a(
        onClick, buttonModifier, null, null, enabled, loading, buttonContent, composer,
        (changed shr 12 and 0xe) or 0x180030 or (0xe000 and shifted) or (shifted and 0x70000), 12,
      )
      val scope = Y1.a_2.j(composer, false, true, false, false)
      if (scope != null) {
        scope.d = e0_2(title, onClickableTextClick, enabled, loading, onClick, items, changed, 1)
      }
    }

    /**
     * When enabled, the width animates toward focusedWidth or unfocusedWidth depending on the
     * focus state from g_2.H, with 150 passed to u0_2.X. When disabled, it stays at unfocusedWidth
     * whatever the focus. The returned state holds a B.s_2 built from the current width and an H_2
     * brush of the current color. The group opened first is closed just before returning.
     */
    @JvmStatic
    fun animateBorderStroke(
      enabled: Boolean,
      isError: Boolean,
      interactionSource: D.l_2,
      colors: Q1_2,
      focusedWidth: Float,
      unfocusedWidth: Float,
      composer: w_2,
      changed: Int,
    ): R0_2<*> {
      composer.Z(1097899920)
      val focused = g_2.H(interactionSource, composer, changed shr 6 and 0xe)
      val color = colors.f(enabled, isError, interactionSource, composer, changed and 0x1ffe)
      val targetWidth = if (focused.value as Boolean) focusedWidth else unfocusedWidth
      val width: R0_2<*>
      if (enabled) {
        composer.Z(1685712066)
        width = A.h_2.a(targetWidth, u0_2.X(150, 0, null, 6), null, composer, 48, 12)
        composer.t(false)
      } else {
        composer.Z(1685712164)
        width = x_2.M(R0.d_2(unfocusedWidth), composer)
        composer.t(false)
      }
      val stroke = x_2.M(
        B.s_2((width.value as R0.d_2).t, H_2((color.value as i0.o_2).a)),
        composer,
      )
      composer.t(false)
      return stroke
    }

    /**
     * Reverses writeIntBigEndian, so bytes 12 34 56 78 read as 0x12345678. The first byte is left
     * unmasked because shl 24 drops its sign-extended bits.
     */
    @JvmStatic
    fun readIntBigEndianPacked(data: ByteArray, offset: Int): Int =
      data[offset].toInt() shl 24 or
        (data[offset + 1].toInt() and 0xFF shl 16) or
        (data[offset + 2].toInt() and 0xFF shl 8) or
        (data[offset + 3].toInt() and 0xFF)

    /**
     * Takes the width from border.a and the brush from border.b, then appends the same
     * BorderModifierNodeElement as borderWithColor, with an F_2 shape.
     */
    @JvmStatic
    fun borderWithStroke(modifier: l_2, border: B.s_2, shape: F_2): l_2 {
      val brush = border.b
      return modifier.j(BorderModifierNodeElement(border.a, brush, shape))
    }
  }
}
