// Stand-in for the crash reporter's user-metadata holder as RunnableDispatcher reads it, renamed compat.Holder in this code: first is the metadata writer, third the session id.
package compat;

public final class Holder {
    public final Object first;
    public final Object third;

    public Holder(Object first, Object third) {
        this.first = first;
        this.third = third;
    }
}
