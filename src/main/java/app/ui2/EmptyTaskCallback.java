package app.ui2;

import app.history.ApiCallback;

/**
 * Adds nothing to ApiCallback. Use it where a request needs a callback but no handling.
 */
public final class EmptyTaskCallback extends ApiCallback {
}
