/*
 * Exposes two static IndexedProvider constants constructed with the values 26 and 27.
 */
package app.settings;

import app.di.IndexedProvider;

public abstract class SizeConstants {
    public static final IndexedProvider defaultSize = new IndexedProvider(26);
    public static final IndexedProvider largeSize = new IndexedProvider(27);
}
