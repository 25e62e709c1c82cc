/*
 * A static instance of the ServicesAvailability package check, adding nothing to it.
 */
package availability;

public final class PlayServicesChecker extends ServicesAvailability {
    public static final PlayServicesChecker instance = new PlayServicesChecker();
}
