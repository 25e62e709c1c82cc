/*
 * A RawReply under another name; it adds no methods.
 */
package messaging;

import channels.RawReply;

public interface PendingReply extends RawReply {
}
