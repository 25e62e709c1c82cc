/*
 * An interface with no methods; KeyStateTracker implements it.
 */
package keyboard;

public interface KeyResponder {
}
