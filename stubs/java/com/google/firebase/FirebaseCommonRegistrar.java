// Stand-in for firebase-common's FirebaseCommonRegistrar (its AAR is called by renamed members elsewhere): the user-agent value cleaner.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    // Keeps a value safe for a user-agent entry.
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
