/*
 * Handles socket events that need no UI work; SocketActivity registers kind 0 for connect and kind
 * 1 for error.
 */
package app.subscription.ui;

import app.emitter.EventCallback;

import com.evroza.app.activity.subscription.LoginActivity;

public final class IndexedTask implements EventCallback {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Object[] args) {
        switch (this.kind) {
            case 0:
                int baseCode = SocketActivity.BASE_CODE;
                return;
            case 1:
                // Needs a non-empty args array whose first element is non-null. Otherwise this
                // line throws.
                args[0].toString();
                return;
            case 2:
                int loginFlag = LoginActivity.DEFAULT_MODE;
                return;
            default:
                int defaultLoginFlag = LoginActivity.DEFAULT_MODE;
                args[0].toString();
        }
    }
}
