// Stand-in for the 3DS2 SDK's challenge result under an invented name.
package challenge

data class ChallengeResult(val status: String)
