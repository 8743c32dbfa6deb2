// Stand-in for Firebase transport's CctTransportBackend under an invented name.
package app.backend

import app.json.JsonEncoderConfig

/** What sending a log batch needs: the read timeout in ms and the encoder of the request body. */
class UploadBackend(val readTimeout: Int, val dataEncoder: DataEncoder) {
    /** Encodes request bodies as JSON, as [delegate] sets up. */
    class DataEncoder(val delegate: JsonEncoderConfig)
}
