package sync;

import app.xtream.sync.SyncSession;

/**
 * The application base under BaseApp; the panel session it inherits is what BaseApp.getSession()
 * fills.
 */
public abstract class SyncApplication extends SyncSession {
}
