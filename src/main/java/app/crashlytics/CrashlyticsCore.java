/*
 * Holds an analytics connector, a log store and a list of pending logs. It registers a
 * DeferredHandler for the deferred analytics dependency, passing this instance, to be called once
 * that dependency is available.
 */
package app.crashlytics;

import androidx.activity.q_2;

import java.util.ArrayList;

import analytics.AnalyticsCore;
import callbacks.DeferredHandler;
import components.DependencyRegistrar;
import connectors.AnalyticsConnector;
import connectors.AnalyticsConnectorImpl;
import deferred.CompletionSource;
import events.LogStorage;

public final class CrashlyticsCore {
   /**
    * Volatile, so when another thread replaces the value, readers see the new one.
    */
   public volatile AnalyticsConnector analyticsConnector;
   public volatile LogStorage sessionStore;
   public final ArrayList pendingLogs;

   /**
    * The argument is cast to DependencyRegistrar, so at runtime it must be one or the cast throws
    * ClassCastException.
    */
   public CrashlyticsCore(CompletionSource<AnalyticsCore> analyticsDeferred) {
      AnalyticsConnector connector = new AnalyticsConnectorImpl();
      LogStorage storage = q_2.INSTANCE;
      this.analyticsConnector = connector;
      this.pendingLogs = new ArrayList();
      this.sessionStore = storage;
      ((DependencyRegistrar) analyticsDeferred).whenAvailable(new DeferredHandler(1, this));
   }
}
