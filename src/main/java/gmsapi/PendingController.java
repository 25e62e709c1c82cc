/*
 * An empty base class with no fields or methods.
 */
package gmsapi;

public class PendingController {
}
