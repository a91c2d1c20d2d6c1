/*
 * Writes one event into the SQLite store as a database function, returning the new event row id,
 * or -1 when the store is full. It first checks the database size against the configured cap and
 * then reuses or creates the event's transport_contexts row. Next it inserts the events row,
 * splits a large payload into ordered event_payloads rows, and finally adds one event_metadata row
 * per metadata entry.
 */
package transport.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class EventInserter implements CreditSenderSuggestionsCallback.Function {
    public final runtime.TransportEvent event;
    public final CreditSenderSuggestionsCallback store;
    public final runtime.TransportContext transportContext;

    public EventInserter(CreditSenderSuggestionsCallback store, runtime.TransportContext transportContext, runtime.TransportEvent event) {
        this.store = store;
        this.transportContext = transportContext;
        this.event = event;
    }

    
    @Override
    public final Object apply(Object input) {
        CreditSenderSuggestionsCallback store = this.store;
        runtime.TransportContext transportContext = this.transportContext;
        runtime.TransportEvent event = this.event;
        SQLiteDatabase db = (SQLiteDatabase) input;
        // Database size is page_count times page_size, e.g. 1,000 pages of 4,096 bytes is
        // 4,096,000 bytes; at or above the cap the method returns -1 before writing anything.
        long pageCount =
                store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize =
                store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        long byteSize = pageCount * pageSize;
        long maxStorageSizeInBytes = store.config.getMaxStorageSizeInBytes();
        if (byteSize >= maxStorageSizeInBytes) {
            return -1L;
        }
        Long contextId = CreditSenderSuggestionsCallback.findContextId(db, transportContext);
        long newContextId;
        if (contextId != null) {
            newContextId = contextId.longValue();
        } else {
            // A new context starts with next_request_ms 0; extras are stored as a Base64 string
            // and left unset when absent.
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", util.PriorityMapping.toInt(transportContext.getPriority()));
            contentValues.put("next_request_ms", (Integer) 0);
            if (transportContext.getExtras() != null) {
                contentValues.put(
                        "extras",
                        Base64.encodeToString(transportContext.getExtras(), 0));
            }
            // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
            newContextId = db.insert("transport_contexts", null, contentValues);
        }
        int maxBlobByteSizePerRow = store.config.getMaxBlobByteSizePerRow();
        byte[] bytes = event.getEncodedPayload().bytes;
        // A payload exactly at the limit still counts as inline.
        boolean inline = bytes.length <= maxBlobByteSizePerRow;
        ContentValues values = new ContentValues();
        values.put("context_id", Long.valueOf(newContextId));
        values.put("transport_name", event.getTransportName());
        values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
        values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
        values.put("payload_encoding", event.getEncodedPayload().encoding.name);
        values.put("code", event.getCode());
        values.put("num_attempts", (Integer) 0);
        values.put("inline", Boolean.valueOf(inline));
        // Chunked events keep an empty payload here; their bytes live only in event_payloads.
        values.put("payload", inline ? bytes : new byte[0]);
        long eventId = db.insert("events", null, values);
        if (!inline) {
            // Example: 250 bytes with a limit of 100 gives 3 chunks, sequence_num 1 to 3, covering
            // bytes 0-99, 100-199 and 200-249; only the last chunk is shorter.
            int parts = (int) Math.ceil(((double) bytes.length) / ((double) maxBlobByteSizePerRow));
            for (int i = 1; i <= parts; ++i) {
                byte[] partialBytes =
                        Arrays.copyOfRange(
                                bytes,
                                (i - 1) * maxBlobByteSizePerRow,
                                Math.min(i * maxBlobByteSizePerRow, bytes.length));
                ContentValues values2 = new ContentValues();
                values2.put("event_id", Long.valueOf(eventId));
                values2.put("sequence_num", (Integer) i);
                values2.put("bytes", partialBytes);
                db.insert("event_payloads", null, values2);
            }
        }
        // Each metadata entry becomes its own row, linked to the event by event_id.
        Map<String, String> unmodifiableMap = Collections.unmodifiableMap(event.getMetadata());
        for (Map.Entry<String,String> entry : unmodifiableMap.entrySet()) {
            ContentValues values3 = new ContentValues();
            values3.put("event_id", Long.valueOf(eventId));
            values3.put("name", entry.getKey());
            values3.put("value", entry.getValue());
            db.insert("event_metadata", null, values3);
        }
        return eventId;
    }
}
