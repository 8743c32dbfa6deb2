// Stand-ins for the payment SDK's API options and request factory under invented names: data holders.
package config

data class ApiOptions(val apiKey: String)

class ApiRequestFactory
