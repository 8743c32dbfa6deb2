// Stand-in for kotlin-stdlib's kotlin.Unit under an invented name.
package core;

import kotlin.Unit;

public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
