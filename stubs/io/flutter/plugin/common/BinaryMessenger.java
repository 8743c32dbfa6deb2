// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger: sends and receives raw channel messages.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Carries binary messages between named channels of the host and Flutter.
 */
public interface BinaryMessenger {
    /**
     * Sends a message on the channel, expecting no reply.
     */
    void send(String channel, ByteBuffer message);

    /**
     * Sends a message on the channel; callback, if not null, gets the reply.
     */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * Registers the handler for incoming messages on the channel; null unregisters it.
     */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /**
     * A queue that runs a channel's handler.
     */
    interface TaskQueue {
    }

    /**
     * Receives the reply to a sent message.
     */
    interface BinaryReply {
        /**
         * Called with the reply bytes, or null if there was no reply.
         */
        void reply(ByteBuffer reply);
    }

    /**
     * Handles incoming messages on one channel.
     */
    interface BinaryMessageHandler {
        /**
         * Handles the message and answers it through reply.
         */
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
