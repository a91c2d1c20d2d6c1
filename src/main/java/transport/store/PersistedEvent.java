/*
 * Immutable StoredEvent pairing a database event id with its transport context and event, with
 * value-based toString, equals and hashCode.
 */
package transport.store;

public final class PersistedEvent extends StoredEvent {
    public final long eventId;
    public final runtime.TransportContext transportContext;
    public final runtime.TransportEvent event;

    public PersistedEvent(long eventId, runtime.TransportContext transportContext, runtime.TransportEvent event) {
        this.eventId = eventId;
        // Both references are checked for null at construction, which lets equals and hashCode
        // dereference them without further checks.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    
    @Override
    public final long getEventId() {
        return eventId;
    }

    
    @Override
    public final runtime.TransportContext getTransportContext() {
        return transportContext;
    }

    
    @Override
    public final runtime.TransportEvent getEvent() {
        return event;
    }

    @Override
    public final String toString() {
        return "PersistedEvent{"
                + "id=" + eventId
                + ", transportContext=" + transportContext
                + ", event=" + event
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any StoredEvent through its getters, so another implementation with the
        // same id, context and event is equal.
        if (o instanceof StoredEvent) {
            StoredEvent that = (StoredEvent) o;
            return (this.eventId == that.getEventId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The id is folded to 32 bits by xoring its high half into the low half before the context
        // and event hashes are mixed in.
        h$ ^= (eventId >>> 32) ^ eventId;
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }
}
