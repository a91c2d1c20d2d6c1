/*
 * Declares the operations of a closeable event store keyed by transport context: persisting an
 * event, loading a batch, recording outcomes for stored events, counting pending events, and
 * reading or recording a context's next call time.
 */
package transport.store;

import java.io.Closeable;
import java.util.List;

public interface EventStore extends Closeable {

    int countPending();


    boolean hasPendingEvents(runtime.TransportContext transportContext);


    PersistedEvent persist(runtime.TransportContext transportContext, runtime.TransportEvent event);


    void recordSuccess(Iterable<StoredEvent> events);


    void recordFailure(Iterable<StoredEvent> events);


    void recordNextCallTime(long nextCallTimeMs, runtime.TransportContext transportContext);


    Iterable<StoredEvent> loadBatch(runtime.TransportContext transportContext);


    long getNextCallTime(runtime.TransportContext transportContext);

    List getTransportContexts();
}
