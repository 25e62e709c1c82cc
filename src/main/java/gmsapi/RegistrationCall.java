/*
 * An interface that declares no methods for implementers to provide.
 */
package gmsapi;

public interface RegistrationCall {
}
