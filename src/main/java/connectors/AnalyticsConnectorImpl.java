package connectors;

/** The connection before analytics is available. */
public final class AnalyticsConnectorImpl implements AnalyticsConnector {
}
