/*
 * An empty class; TaskRegistry keeps instances in a set by identity.
 */
package tasks;

public class TaskSource {
}
