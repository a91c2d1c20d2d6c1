/*
 * Supplies a Unity version string to callers that need one.
 */
package crashlytics;

public interface StringProvider {
    String getUnityVersion();
}
