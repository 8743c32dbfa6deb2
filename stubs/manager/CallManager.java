// Stand-in for Flutter's io.flutter.plugin.common.MessageCodec<Object> under an invented name.
package manager;

import io.flutter.plugin.common.MessageCodec;

/**
 * A codec of channel messages of any type.
 */
public interface CallManager extends MessageCodec<Object> {
}
