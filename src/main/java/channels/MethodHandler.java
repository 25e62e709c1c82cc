package channels;

import app.platform.TaggedHolder;

import results.CallResult;

/**
 * Handles a method call: a TaggedHolder whose extra is the method's name.
 */
public interface MethodHandler {
    void handleKeyboardRequest(TaggedHolder call, CallResult result);
}
