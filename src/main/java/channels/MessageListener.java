package channels;

/**
 * The caller's handler of a channel's decoded messages; it answers through reply.
 */
public interface MessageListener {
    void onMessage(Object message, ReplyListener reply);
}
