// Stand-in for Play measurement's flag under an obfuscated name: a flag's source, name, default and value type.
package com.google.android.gms.internal.measurement;

public class X1_2 {
    /** The flags' shared lock. */
    public static final Object g = new Object();

    public final Object source;
    public final String name;
    public final Object defaultValue;
    /** 0 Boolean, 1 Long, 2 String. */
    public final int type;

    public X1_2(Object source, String name, Object defaultValue, int type) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Flag(" + name + ", default=" + defaultValue + ", type=" + type + ")";
    }
}
