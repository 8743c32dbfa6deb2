// Stand-in for Kotlin's throwOnFailure, under the name the code uses: a failure arrives as its Throwable.
package results

object ResultChecks {
    @JvmStatic fun checkResult(result: Any?) {
        if (result is Throwable) throw result
    }
}
