// Stand-in for Link's Dagger component under an invented name: its API repository and logger.
package payment.graph

import app.platform.channels.ChannelDispatcher
import payment.inject.InstanceProvider

class LinkComponent(val contextModule: Any?, val loggerModule: Any?, val application: android.app.Application, val resultFlow: Any?,
    val handle: Any?, val configuration: Any?) {
    val loggerProvider = InstanceProvider("Logger(enabled=false)")

    fun channelDispatcher() = ChannelDispatcher(application, configuration)
}
