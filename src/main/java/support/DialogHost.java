/*
 * Holds a mutable PendingController reference, null until assigned.
 */
package support;

import gmsapi.PendingController;

public class DialogHost {
    public PendingController controller;
}
