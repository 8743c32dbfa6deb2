// Stand-in for the payment SDK's Json configuration under an invented name: what Json { } sets.
package app.serialization

import kotlinx.serialization.json.JsonBuilder

object JsonConfig {
    @JvmField val jsonConfigurer: (JsonBuilder) -> Unit = {
        it.ignoreUnknownKeys = true
        it.explicitNulls = false
    }
}
