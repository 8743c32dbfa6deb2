// Stand-in for the event transport's runtime under an invented name: its uploader keeps each upload's context.
package app.transport

import app.runtime.TransportContext

class DeliveryRuntime {
    @JvmField
    val uploader = Uploader()

    class Uploader {
        val uploads = mutableListOf<Pair<TransportContext, Int>>()

        fun upload(context: TransportContext, attempt: Int) {
            uploads.add(context to attempt)
        }
    }

    companion object {
        private val instance = DeliveryRuntime()

        /**
         * Needs no prior initialize, unlike the real runtime, which throws until initialized.
         */
        @JvmStatic
        fun getInstance() = instance
    }
}
