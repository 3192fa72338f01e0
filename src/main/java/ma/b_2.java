package ma;

import com.evroza.app.SplashActivity;

/**
 * The splash screen's remote-config listener: MultiplexedCallback's last kind takes the screen
 * from splash and goes on to navigation whatever the task outcome was.
 */
public final class b_2 {
    public final SplashActivity splash;

    public b_2(SplashActivity splash) {
        this.splash = splash;
    }
}
