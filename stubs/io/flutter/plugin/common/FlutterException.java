// Stand-in for Flutter's io.flutter.plugin.common.FlutterException: an error reply of a method call.
package io.flutter.plugin.common;

/**
 * An error envelope: its code, message and details.
 */
public class FlutterException extends RuntimeException {
    public final String code;
    public final Object details;

    FlutterException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
