// Stand-in for the remote analytics service interface.
package app.tasks;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementInterface {
    String getAppInstanceId(AppDescriptor app) throws RemoteException;

    void setDefaultEventParameters(AppDescriptor app, Bundle params) throws RemoteException;
}
