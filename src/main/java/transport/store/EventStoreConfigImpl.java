/*
 * Holds five store limits in immutable fields and exposes them through the EventStoreConfig
 * getters, with value-based toString, equals and hashCode. equals accepts any EventStoreConfig and
 * compares through its getters, so another implementation holding the same five values is equal to
 * this one. hashCode mixes the same fields in the same order.
 */
package transport.store;

public final class EventStoreConfigImpl extends EventStoreConfig {
    /**
     * Cap compared against page_count times page_size before each insert; reaching it rejects new
     * events.
     */
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    /**
     * Largest payload kept inline in an events row; longer payloads are split into chunks of this
     * size.
     */
    public final int maxBlobByteSizePerRow;

    public EventStoreConfigImpl(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    
    @Override
    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    
    @Override
    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    
    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    
    @Override
    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    
    @Override
    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes=" + maxStorageSizeInBytes
                + ", loadBatchSize=" + loadBatchSize
                + ", criticalSectionEnterTimeoutMs=" + criticalSectionEnterTimeoutMs
                + ", eventCleanUpAge=" + eventCleanUpAge
                + ", maxBlobByteSizePerRow=" + maxBlobByteSizePerRow
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) o;
            return (this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes())
                    && (this.loadBatchSize == that.getLoadBatchSize())
                    && (this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs())
                    && (this.eventCleanUpAge == that.getEventCleanUpAge())
                    && (this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        // Multiplying by 1000003 before each field makes the fields count in order, so swapping
        // two values usually changes the hash.
        h$ *= 1000003;
        // A long field is folded into the int hash by xoring its high 32 bits into the low ones;
        // the compound assignment narrows the result to int.
        h$ ^= (maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes;
        h$ *= 1000003;
        h$ ^= loadBatchSize;
        h$ *= 1000003;
        h$ ^= criticalSectionEnterTimeoutMs;
        h$ *= 1000003;
        h$ ^= (eventCleanUpAge >>> 32) ^ eventCleanUpAge;
        h$ *= 1000003;
        h$ ^= maxBlobByteSizePerRow;
        return h$;
    }
}
