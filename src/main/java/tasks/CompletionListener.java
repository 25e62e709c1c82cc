/*
 * Receives a PendingTask through removeListener, as LocationTest's registry holder does.
 */
package tasks;

public interface CompletionListener {
    void removeListener(PendingTask task);
}
