/*
 * An empty base class with no fields or methods.
 */
package support;

public class FragmentController {
}
