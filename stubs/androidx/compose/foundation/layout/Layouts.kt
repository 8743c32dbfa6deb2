// Stand-ins for Compose's layout modifiers (foundation-layout, obfuscated names): a_2 padding,
// d_2 size; each adds its element to the chain. The trailing Int is the default-argument mask.
package androidx.compose.foundation.layout

import ui.Modifier

/**
 * Each only adds text to the chain; nothing is measured or padded, unlike Compose's modifiers.
 */
object a_2 {
    /** padding(values) */
    @JvmStatic fun h(modifier: Modifier, padding: layout.Padding) = modifier.then("padding(${padding.top})")
    /** aspectRatio(ratio) */
    @JvmStatic fun g(modifier: Modifier, ratio: Float, defaults: Int) = modifier.then("aspectRatio($ratio)")
    /** padding(all) */
    @JvmStatic fun i(modifier: Modifier, all: Int) = modifier.then("padding($all)")
    @JvmStatic fun i(modifier: Modifier, all: Float) = modifier.then("padding($all)")
    /** padding(horizontal, vertical) in dp */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int) = modifier.then("padding(h=$horizontal)")
    /** padding(horizontal, vertical) */
    @JvmStatic fun k(modifier: Modifier, horizontal: Int, vertical: Float, defaults: Int) = modifier.then("padding(h=$horizontal)")

    /**
     * Records only the vertical value, where Compose's padding(horizontal, vertical) insets by
     * both.
     */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Int, defaults: Int) = modifier.then("padding(v=$vertical)")
    /** padding(start, top, end) with the default mask (bottom left at 0) */
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, defaults: Int) = modifier.then("padding($start, $top, $end)")
    /** padding(start, top, end, bottom) in dp */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = modifier.then("padding(top=$top)")
    /** padding(start, top, end, bottom) */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Int, end: Float, bottom: Float, defaults: Int) = modifier.then("padding(top=$top)")
    /** padding(horizontal, vertical) */
    @JvmStatic fun j(modifier: Modifier, horizontal: Number, vertical: Number) = modifier.then("padding($horizontal, $vertical)")
}

object d_2 {
    /** fillMaxHeight(fraction) */
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = modifier.then("fillMaxHeight($fraction)")
    /** fillMaxWidth(fraction) */
    @JvmStatic fun e(modifier: Modifier, fraction: Float) = modifier.then("fillMaxWidth($fraction)")
    /** Modifier.height(dp) */
    @JvmStatic fun h(height: Float) = Modifier().then("height($height)")
    /** fillMaxWidth */
    @JvmStatic fun d(modifier: Modifier) = modifier.then("fillMaxWidth")
    /** fillMaxWidth(fraction) */
    @JvmStatic fun f(modifier: Modifier, fraction: Float) = modifier.then("fillMaxWidth($fraction)")
    /** wrapContentSize */
    @JvmStatic fun b(modifier: Modifier, unused: Float, defaults: Int) = modifier.then("wrapContentSize")
    /** height(dp) */
    @JvmStatic fun n(modifier: Modifier, height: Float) = modifier.then("height($height)")
    /** size */
    @JvmStatic fun l(modifier: Modifier, size: Int) = modifier.then("size($size)")
    @JvmStatic fun l(modifier: Modifier, size: Float) = modifier.then("size($size)")
    /** heightIn(min, max) */
    @JvmStatic fun o(modifier: Modifier, min: Float, max: Int, defaults: Int) = modifier.then("heightIn(max=$max)")
    /** size(width, height) */
    @JvmStatic fun m(modifier: Modifier, width: Number, height: Number) = modifier.then("size($width, $height)")
}
