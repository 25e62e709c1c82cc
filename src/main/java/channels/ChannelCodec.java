/*
 * Encodes with wrap, which is backed by the string's new byte array, and decodes by copying out
 * the remaining bytes.
 */
package channels;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The UTF-8 string codec; null stays null both ways.
 */
public final class ChannelCodec {
    public ByteBuffer encode(Object message) {
        if (message == null) {
            return null;
        }
        // A message that is not a String fails this cast with ClassCastException.
        return ByteBuffer.wrap(((String) message).getBytes(StandardCharsets.UTF_8));
    }

    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Only the bytes between position and limit are read, and get moves the position to the
        // limit.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
