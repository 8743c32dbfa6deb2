// Stand-in for Firebase transport's com.google.android.datatransport.Transformer under an invented name.
package app.transformers

/** Turns an event into the bytes sent for it. */
interface PayloadTransformer {
    fun apply(value: Any?): Any?
}
