/*
 * Takes an encoded reply; ChannelsTest sees null sent when a listener throws.
 */
package channels;

import java.nio.ByteBuffer;

public interface RawReply {
    void send(ByteBuffer reply);
}
