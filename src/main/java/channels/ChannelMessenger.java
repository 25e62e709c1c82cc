/*
 * An interface that declares no methods for implementers to provide.
 */
package channels;

public interface ChannelMessenger {
}
