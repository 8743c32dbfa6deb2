// Stand-in for Firebase transport's CctTransportBackend.HttpRequest under an invented name.
package app.requests

import app.logs.LogBatch
import java.net.URL

/** One upload: where it goes, the batch it carries and the API key, if any. */
class HttpRequest(val url: URL, val requestBody: LogBatch, val apiKey: String?)
