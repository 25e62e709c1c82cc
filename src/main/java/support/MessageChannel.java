/*
 * Pairs a channel name with its codec; ChannelsTest finds the name in failure log tags.
 */
package support;

import channels.ChannelCodec;

public final class MessageChannel {
    public final String name;
    public final ChannelCodec codec;

    public MessageChannel(String name, ChannelCodec codec) {
        this.name = name;
        this.codec = codec;
    }
}
