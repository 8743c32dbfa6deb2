// Stand-ins for the payment SDK's API repository and its request options under invented names: data holders.
package requests

import config.ApiOptions
import config.ApiRequestFactory
import http.HttpClient

data class ApiRequests(val client: HttpClient?, val options: ApiOptions, val requestFactory: ApiRequestFactory)

data class RequestOptions(val apiKey: String)
