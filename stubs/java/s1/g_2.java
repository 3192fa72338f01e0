// Stand-in for the media player's condition variable, renamed s1.g_2 in this code: one side opens it, the other waits for it.
package s1;

public final class g_2 {
    private boolean open;

    public g_2(Object clock) {
    }

    /** Opens the condition and wakes the waiters. */
    public synchronized void d() {
        this.open = true;
        notifyAll();
    }

    /** Waits up to the timeout in ms; true when the condition was opened. */
    public synchronized boolean b(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!this.open) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                break;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return this.open;
    }
}
