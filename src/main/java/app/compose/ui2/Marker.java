/*
 * Empty interface: implementing it adds a type and no members.
 */
package app.compose.ui2;

public interface Marker {
}
