// Stand-in for Flutter's BasicMessageChannel.Reply<Any?> under an invented name.
package app.messages

import io.flutter.plugin.common.BasicMessageChannel

typealias MessageReply = BasicMessageChannel.Reply<Any?>
