package app.galnolio

/** A record of another plugin's pigeon API: seven strings and two numbers (codec tag 129). */
data class DetailedRecord(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val fifth: String?,
    val sixth: String?,
    val seventh: String?,
    val eighth: Long?,
    val ninth: Long?,
)

/** A shorter record of the same API: four strings, a number and three strings (codec tag 130). */
data class SummaryRecord(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val fifth: Long?,
    val sixth: String?,
    val seventh: String?,
    val eighth: String?,
)

/** Four strings (codec tag 131). */
data class ShortRecord(val first: String?, val second: String?, val third: String?, val fourth: String?)
