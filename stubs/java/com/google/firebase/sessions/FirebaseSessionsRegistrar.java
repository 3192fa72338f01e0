// Stand-in for Firebase Sessions' registrar (its AAR is called by renamed members elsewhere): no session components exist here.
package com.google.firebase.sessions;

import depend.DependencyContainer;

public class FirebaseSessionsRegistrar {
    public static Object a(DependencyContainer container) {
        return null;
    }

    public static Object b(DependencyContainer container) {
        return null;
    }

    public static Object c(DependencyContainer container) {
        return null;
    }

    public static Object d(DependencyContainer container) {
        return null;
    }

    public static Object e(DependencyContainer container) {
        return null;
    }

    public static Object f(DependencyContainer container) {
        return null;
    }
}
