// Stand-in for the payment SDK's card account ranges (a BIN lookup's result) under invented names.
package results

import cards.Bin
import models.ParsedModel

data class ResultItem(val brand: String, val low: String, val high: String, val panLength: Int)

data class ResultList(val bin: Bin, val items: List<ResultItem>) : ParsedModel

/** An activity result launcher, by name. */
data class ActivityLauncher(val name: String)
