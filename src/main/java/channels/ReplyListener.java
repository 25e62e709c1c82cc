/*
 * The callback a message listener answers through, one value per call.
 */
package channels;

public interface ReplyListener {
    void sendValue(Object value);
}
