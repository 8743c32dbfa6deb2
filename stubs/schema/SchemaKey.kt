// Stand-in for kotlinx.serialization's JSON schema cache key under an invented name.
package schema

data class SchemaKey(val name: String)
