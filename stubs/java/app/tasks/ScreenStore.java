// Stand-in for the analytics screen tracker: the active key and screen.
package app.tasks;

public class ScreenStore {
    public String activeKey;
    public ScreenInfo activeScreen;
    private final Scheduler worker = new Scheduler();

    public Scheduler worker() {
        return this.worker;
    }
}
