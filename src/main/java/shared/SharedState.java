/*
 * An empty base class with no fields or methods.
 */
package shared;

public class SharedState {
}
