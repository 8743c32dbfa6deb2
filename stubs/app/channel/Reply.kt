// Stand-in for Flutter's BasicMessageChannel.Reply<Any?> under an invented name.
package app.channel

import io.flutter.plugin.common.BasicMessageChannel

typealias Reply = BasicMessageChannel.Reply<Any?>
