// Stand-in for Flutter's io.flutter.plugin.common.BasicMessageChannel: a named channel of codec-encoded messages.
package io.flutter.plugin.common;

import android.util.Log;
import java.nio.ByteBuffer;

/**
 * Sends messages of type T on a named channel of a {@link BinaryMessenger}, encoding them with a
 * {@link MessageCodec}, and handles incoming ones.
 */
public final class BasicMessageChannel<T> {
    private static final String TAG = "BasicMessageChannel#";

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * As above; the task queue that would run the handler is not modelled (handlers run at once).
     */
    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec, BinaryMessenger.TaskQueue taskQueue) {
        this(messenger, name, codec);
    }

    /**
     * Sends the message, expecting no reply.
     */
    public void send(T message) {
        send(message, null);
    }

    /**
     * Sends the message; callback, if not null, gets the decoded reply.
     */
    public void send(T message, final Reply<T> callback) {
        messenger.send(
                name,
                codec.encodeMessage(message),
                callback == null ? null : new BinaryMessenger.BinaryReply() {
                    @Override
                    public void reply(ByteBuffer reply) {
                        try {
                            callback.reply(codec.decodeMessage(reply));
                        } catch (RuntimeException e) {
                            Log.e(TAG + name, "Failed to handle message reply", e);
                        }
                    }
                });
    }

    /**
     * Registers the handler for incoming messages; null unregisters it. A handler that throws gets
     * its message answered with no reply.
     */
    public void setMessageHandler(final MessageHandler<T> handler) {
        messenger.setMessageHandler(
                name,
                handler == null ? null : new BinaryMessenger.BinaryMessageHandler() {
                    @Override
                    public void onMessage(ByteBuffer message, final BinaryMessenger.BinaryReply callback) {
                        try {
                            handler.onMessage(codec.decodeMessage(message), new Reply<T>() {
                                @Override
                                public void reply(T reply) {
                                    callback.reply(codec.encodeMessage(reply));
                                }
                            });
                        } catch (RuntimeException e) {
                            Log.e(TAG + name, "Failed to handle message", e);
                            callback.reply(null);
                        }
                    }
                });
    }

    /**
     * Handles incoming messages of the channel.
     */
    public interface MessageHandler<T> {
        /**
         * Handles the message and answers it through reply.
         */
        void onMessage(T message, Reply<T> reply);
    }

    /**
     * Receives a reply.
     */
    public interface Reply<T> {
        void reply(T reply);
    }
}
