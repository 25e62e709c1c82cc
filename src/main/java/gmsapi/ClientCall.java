/*
 * A request run with a client and a source object, such as a TaskSource.
 */
package gmsapi;

import gmsclient.BaseClient;

public interface ClientCall {
    void handleRequest(BaseClient client, Object source);
}
