/*
 * Receives a raw message buffer and answers it through the given PendingReply.
 */
package channels;

import java.nio.ByteBuffer;

import messaging.PendingReply;

public interface BinaryMessageListener {
    void handleBinaryMessage(ByteBuffer message, PendingReply reply);
}
