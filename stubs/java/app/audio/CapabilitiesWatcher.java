// Stand-in for the watcher of the audio output's capabilities, named app.audio.CapabilitiesWatcher in this code: keeps the last capabilities.
package app.audio;

import java.util.ArrayList;
import java.util.List;

public final class CapabilitiesWatcher {
    /** Audio attributes and routed device the capabilities are for. */
    public Object attributes;
    public Object routedDevice;
    public OutputCapabilities capabilities;
    private final List devices = new ArrayList();

    public List currentDevices() {
        return new ArrayList(this.devices);
    }

    public void onCapabilitiesChanged(OutputCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
