// Stand-in for the compat media controller, named app.media.CompatController in this code: its implementation.
package app.media;

public final class CompatController {
    public final Object impl;

    public CompatController(Object impl) {
        this.impl = impl;
    }
}
