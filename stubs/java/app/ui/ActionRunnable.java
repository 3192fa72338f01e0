// Stand-in for the library's kind-switched task that RunnableDispatcher kind 13 submits, renamed app.ui.ActionRunnable in this code: it carries its kind and target; the library's work is not rebuilt.
package app.ui;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The library's task is not rebuilt here, so running it changes nothing.
    }
}
