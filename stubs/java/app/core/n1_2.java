// Stand-in for a media controller's callback stub, renamed app.core.n1_2 in this code: how a session answers the controller.
package app.core;

public final class n1_2 {
    public final i1_2 a;

    public n1_2(i1_2 controller) {
        this.a = controller;
    }
}
