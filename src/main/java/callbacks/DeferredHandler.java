package callbacks;

import analytics.AnalyticsCore;
import app.crashlytics.CrashlyticsCore;
import deferred.CompletionSource;
import deferred.ProvidedValue;

/**
 * Acts on a value once it is provided. Kind 1 (the only one so far): target is a CrashlyticsCore,
 * whose log entries go to the analytics from then on.
 */
public final class DeferredHandler implements CompletionSource.Handler {
    public final int kind;
    public final Object target;

    public DeferredHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handle(ProvidedValue value) {
        ((CrashlyticsCore) target).sessionStore = (AnalyticsCore) value.get();
    }
}
