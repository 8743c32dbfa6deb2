/*
 * The only member is DEFAULT, bound to DefaultCall.INSTANCE for every implementer.
 */
package app.compose.ui2;

public interface CallHolder {
    DefaultCall DEFAULT = DefaultCall.INSTANCE;
}
