// Stand-in for Firebase's com.google.firebase.FirebaseCommonRegistrar, with its obfuscated member name.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /**
     * Makes a value safe for a library version string: spaces and slashes become underscores.
     */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
