/*
 * Callback that inherits all of ApiCallback's behaviour and overrides nothing.
 */
package app.ui2;

import callback.ApiCallback;

public final class EmptyTaskCallback extends ApiCallback {
}
