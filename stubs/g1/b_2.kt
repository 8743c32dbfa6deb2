// Stand-in for AndroidX's ContextCompat, under the name the code uses.
package g1

import android.content.Context

object b_2 {
    /** ContextCompat.getColor */
    @JvmStatic fun a(context: Context, id: Int): Int = context.getColor(id)

    @JvmStatic fun <T> b(context: Context, service: Class<T>): T = context.getSystemService(service)!!
}
