/*
 * Wraps an IBinder together with a descriptor string so it can be handed out as an IInterface
 * whose asBinder returns that same binder.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderWrapper(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
