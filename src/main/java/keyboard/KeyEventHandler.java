/*
 * An interface that declares no methods for implementers to provide.
 */
package keyboard;

public interface KeyEventHandler {
}
