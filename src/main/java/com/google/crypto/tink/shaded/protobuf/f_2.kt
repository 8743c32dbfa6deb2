/*
 * Stateless helpers for a form and its layout. G and H build a Section, and H wraps a single field
 * in a list of its own. k and f make rectangles; f adds a packed size to a packed offset, x to x
 * and y to y. n wraps a failed request's IOException in a new one that names the URL and keeps the
 * original as its cause. a, e and g each pass a tag and a value to the composer.
 */
package com.google.crypto.tink.shaded.protobuf

/** The form helpers: a section of fields under an optional label; the bounds of coordinates; a rectangle; a
 * connection error. */
object f_2 {
    /**
     * label is nullable because G always sets it but H may pass null through.
     */
    data class Section(val label: Int?, val fields: List<Any?>)

    /** A section of the fields under the label's string resource. */
    @JvmStatic
    fun G(label: Int, fields: List<Any?>): Section = Section(label, fields)

    /** One field in a section of its own. */
    @JvmStatic
    fun H(field: Any?, label: Int?): Section = Section(label, listOf(field))

    /** The bounds of the coordinates in the root. */
    @JvmStatic
    fun k(coordinates: layout.Coordinates) =
        geometry.Rect(coordinates.left, coordinates.top, coordinates.left + coordinates.width, coordinates.top + coordinates.height)

    /**
     * AndroidX Activity's BackHandler as the sheet's screens call it: enabled unless the default
     * mask leaves it at true; the composer records it.
     */
    @JvmStatic
    fun a(field: sa.g_2, composer: S.w_2, changed: Int) = composer.emit("Field", field.name)

    /**
     * Passes "enabled" when bit 0 of defaults is set or enabled is true, and "disabled" otherwise.
     * For example, defaults 1 with enabled false gives "enabled", and defaults 0 with enabled
     * false gives "disabled".
     */
    @JvmStatic
    fun e(enabled: Boolean, onBack: Any?, composer: S.w_2, changed: Int, defaults: Int) =
        composer.emit("BackHandler", if (defaults and 1 != 0 || enabled) "enabled" else "disabled")

    /** A rectangle from its top-left offset and its size (both packed floats). */
    @JvmStatic
    fun f(offset: Long, size: Long) = geometry.BoundsRect(
        geometry.PackedOffset.x(offset), geometry.PackedOffset.y(offset),
        geometry.PackedOffset.x(offset) + geometry.PackedOffset.x(size), geometry.PackedOffset.y(offset) + geometry.PackedOffset.y(size),
    )

    /** The error for a request whose connection failed: the URL and the cause. */
    @JvmStatic
    fun n(error: java.io.IOException, url: String): Throwable =
        java.io.IOException("IOException during API request to $url: ${error.message}. Please check your internet connection and try again.", error)

    /** The search results screen (a payment SDK composable merged under this name): records it. */
    @JvmStatic
    fun g(results: results.ResultsModel, search: search.SearchState, composer: S.w_2, changed: Int) =
        composer.emit("SearchResults", "${search.query}: ${results.items}")
}
