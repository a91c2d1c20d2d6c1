package connectors;

/** Where the crash reporter's analytics connection stands. */
public interface AnalyticsConnector {
}
