/*
 * Appends e's message to the given builder, which changes it, then logs that text with cause at
 * error level under tag.
 */
package app.home;

public final class LogHelper {
    public static void logError(Exception e, StringBuilder message, String tag, Throwable cause) {
        android.util.Log.e(tag, message.append(e.getMessage()).toString(), cause);
    }
}
