/*
 * Routes analytics messages to one of two event sinks. A message whose params have "_o" equal to
 * "clx" goes to clxEventSink, and any other goes to defaultEventSink. A message without a "name"
 * is dropped after logging.
 */
package app.crashlytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import analytics.AnalyticsCore;
import events.AnalyticsEventSink;

public final class AnalyticsMessageListener implements AnalyticsCore.MessageListener {
   /**
    * Either sink may be unset; an event meant for an unset sink is dropped.
    */
   public AnalyticsEventSink clxEventSink;
   public AnalyticsEventSink defaultEventSink;

   public final void onAnalyticsMessage(int id, Bundle extras) {
      Object[] formatArgs = new Object[]{id, extras};
      String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", formatArgs);
      // The message is always formatted, but it is written only when verbose logging is enabled
      // for the Crashlytics tag.
      if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
         Log.v("FirebaseCrashlytics", message, null);
      }
      String name = extras.getString("name");
      if (name != null) {
         Bundle params = extras.getBundle("params");
         // Missing params are replaced by an empty Bundle, which has no "_o", so the event goes to
         // the default sink.
         if (params == null) {
            params = new Bundle();
         }

         if ("clx".equals(params.getString("_o"))) {
            AnalyticsEventSink clxSink = this.clxEventSink;
            if (clxSink != null) {
               clxSink.onEvent(params, name);
            }

         } else {
            AnalyticsEventSink defaultSink = this.defaultEventSink;
            if (defaultSink != null) {
               defaultSink.onEvent(params, name);
            }

         }
      }
   }
}
