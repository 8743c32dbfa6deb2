// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /**
     * Makes a value safe for a library version string: spaces and slashes become underscores.
     */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
