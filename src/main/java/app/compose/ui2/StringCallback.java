/*
 * Single-method callback interface receiving one String message.
 */
package app.compose.ui2;

public interface StringCallback {
    void onMessage(String message);
}
