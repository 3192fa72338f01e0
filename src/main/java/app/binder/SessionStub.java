/*
 * Declares a final subclass that adds no members to its inherited base class.
 */
package app.binder;

public final class SessionStub extends android.support.v4.media.session.b_2 {
}
