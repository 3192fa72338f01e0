// Stand-in for a media controller's implementation, renamed app.core.i1_2 in this code: the commands and buttons it knows of and its listeners.
package app.core;

import java.util.HashSet;
import java.util.Set;

import l7.a2_2;

public final class i1_2 {
    public final u_2 a;
    public final n1_2 c;
    public final s1.ListenerSet i = new s1.ListenerSet();
    /** Set once released. */
    public boolean o;
    /** Session commands, player commands from the session, the player's own commands and their intersection. */
    public e4_2 v;
    public p1.u0_2 w;
    public p1.u0_2 x;
    public p1.u0_2 y;
    /** Command buttons, media button preferences, custom layout and the resolved buttons. */
    public a2_2 s = a2_2.x;
    public a2_2 r = a2_2.x;
    public a2_2 t = a2_2.x;
    public a2_2 u = a2_2.x;
    public Object H;
    public y3_2 info;

    public i1_2(u_2 controller) {
        this.a = controller;
        this.c = new n1_2(this);
    }

    /** Whether it is connected. */
    public boolean o() {
        return !this.o;
    }

    /** The version of the session interface it speaks. */
    public int n() {
        return 1;
    }

    /** Commands offered by both sides. */
    public p1.u0_2 c(p1.u0_2 fromSession, p1.u0_2 fromPlayer) {
        if (fromSession == null || fromPlayer == null) {
            return fromSession == null ? fromPlayer : fromSession;
        }
        Set both = new HashSet(fromSession.a);
        both.retainAll(fromPlayer.a);
        return new p1.u0_2(both);
    }

    /** The custom layout: every button is kept, as the stand-in session restricts no command. */
    public static a2_2 D(a2_2 commandButtons, a2_2 preferences, e4_2 sessionCommands, p1.u0_2 playerCommands, Object extras) {
        return commandButtons;
    }

    /** The media button preferences: the layout's buttons, kept whole for the same reason. */
    public static a2_2 C(a2_2 layout, a2_2 preferences, Object extras, e4_2 sessionCommands, p1.u0_2 playerCommands, int interfaceVersion) {
        return layout;
    }

    /** The session sent a new player info. */
    public void w(y3_2 info, w3_2 changes) {
        this.info = info;
    }
}
