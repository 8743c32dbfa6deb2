// Stand-in for the 3DS2 transaction activity's completion callback under an invented name.
package completion

fun interface ChallengeCallback {
    fun complete(result: challenge.ChallengeResult)
}
