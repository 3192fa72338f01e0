// Stand-in for the media player's wake and wifi locks (a class the code reaches only through fields): records whether each is asked for.
package x1;

public final class PlayerLocks {
    public boolean awake;
    public boolean wifi;
    public boolean screen;

    public void c(boolean stayAwake) {
        this.awake = stayAwake;
    }

    public void b(boolean keepWifi) {
        this.wifi = keepWifi;
    }

    public void a(boolean keepScreen) {
        this.screen = keepScreen;
    }
}
