/*
 * Pairs an int kind with an arbitrary target object, both fixed at construction.
 */
package adapters;

public final class HandlerAdapter {
    public final int kind;
    public final Object target;

    public HandlerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
