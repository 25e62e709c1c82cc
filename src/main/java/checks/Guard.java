/*
 * Throws NullPointerException with a fixed message for null; otherwise does nothing.
 */
package checks;

public final class Guard {
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
