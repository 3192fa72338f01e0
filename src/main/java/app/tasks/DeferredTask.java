/*
 * Runs one of three deferred operations chosen by taskKind, casting owner to the type that
 * operation needs and reading the three untyped args differently for each kind. Kind 0 records the
 * active tab key and screen on a ScreenStore. Kind 1 forwards a property to a PropertyRecorder.
 * Any other kind strips the screen name and class from a Bundle, copies it and logs a screen view.
 * All fields are final and set once, so a caller must pass owner and args whose types match
 * taskKind, or run throws ClassCastException.
 */
package app.tasks;

import android.os.Bundle;

/**
 * Runs one of several deferred operations, selected by {@code taskKind}.
 */
public final class DeferredTask implements Runnable {
    /**
     * 0 and 1 pick their own branches; every other value, negative ones included, takes the
     * screen-view logging branch.
     */
    public final int taskKind;
    public final Object argA;
    public final Object argB;
    public final Object argC;
    public final long timestamp;
    public final Object owner;

    public DeferredTask(Object owner, Object argA, Object argB, Object argC, long timestamp, int taskKind) {
        this.taskKind = taskKind;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 0:
                String newTabId = (String) argB;
                ScreenStore store = ((ServiceBinder) owner).store;
                String currentScreenClass = (String) argA;
                ScreenInfo screenState = null;
                // With no screen class, the active screen is cleared only when no key is active
                // yet or the key already equals newTabId. For example, activeKey "tabA" and
                // newTabId "tabB" leaves the store unchanged.
                if (currentScreenClass == null) {
                    store.worker().verifyThread();
                    String currentTabId = store.activeKey;
                    if (currentTabId == null || currentTabId.equals(newTabId)) {
                        store.activeKey = newTabId;
                        store.activeScreen = null;
                    }
                    return;
                }
                String currentScreenId = (String) argC;
                screenState = new ScreenInfo(timestamp, currentScreenId, currentScreenClass);
                // The thread check runs before activeKey is read or written, as in the branch
                // above.
                store.worker().verifyThread();
                String currentTabId = store.activeKey;
                if (currentTabId == null || currentTabId.equals(newTabId)) {}
                // Unlike the null-class branch, the key and screen are overwritten whatever key
                // was active before.
                store.activeKey = newTabId;
                store.activeScreen = screenState;
                return;
            case 1:
                ((PropertyRecorder) owner).setProperty(timestamp, argC, (String) argA, (String) argB);
                return;
            default:
                ScreenViewLogger logger = (ScreenViewLogger) owner;
                Bundle bundle = (Bundle) argA;
                // The caller's Bundle itself loses these two keys, so the copy made next carries
                // neither.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                Bundle clone = logger.utils().copyBundle("screen_view", bundle, null, false);
                // argB and argC are both passed as ScreenInfo, in that order, together with the
                // task's timestamp and a fixed true flag.
                logger.logScreenView((ScreenInfo) argB, (ScreenInfo) argC, timestamp, true, clone);
        }
    }
}
