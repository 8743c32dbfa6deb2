// Stand-in for Flutter's BasicMessageChannel.MessageHandler<Any?> under an invented name.
package channel

import io.flutter.plugin.common.BasicMessageChannel

typealias MessageHandler = BasicMessageChannel.MessageHandler<Any?>
