/*
 * Groups small helpers selected by kind: reading a single long or joining blob rows from a cursor,
 * parsing a JSON object into a ReportFile, and building a component from a dependency container.
 * apply and createComponent switch on kind, with 0 taking the first branch and every other value
 * the second; readJson ignores it.
 */
package transport.store;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.cyrafen.unistream.presentation.screens.main.MainFragment;

import java.io.IOException;
import java.util.ArrayList;

import components.ComponentContainer;
import components.ComponentFactory;
import encoding.DataEncoder;
import serialization.ReportParser;

public final class DataAdapter implements CreditSenderSuggestionsCallback.Function, ReportParser.ObjectParser, ActivityResultCallback, ComponentFactory {
    public final int kind;

    public DataAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                Cursor cursor = (Cursor) input;
                // Reads column 0 of the first row only; an empty cursor yields 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            }
            default: {
                Cursor blobCursor = (Cursor) input;
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                // The first pass collects chunks and their total length so the result array is
                // sized once; the second copies them in cursor order. Example: blobs of 4, 4 and 2
                // bytes give a 10-byte array filled at offsets 0, 4 and 8. No rows give an empty
                // array.
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] merged = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, merged, offset, chunk.length);
                    offset += chunk.length;
                }
                return merged;
            }
        }
    }

    @Override
    public final Object readJson(JsonReader reader) throws IOException {
        DataEncoder encoder = ReportParser.ENCODER;
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        // Fields may come in any order, and unknown names are skipped; a repeated name keeps its
        // last value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            name.getClass();
            if (name.equals("filename")) {
                String value = reader.nextString();
                if (value != null) {
                    filename = value;
                } else {
                    throw new NullPointerException("Null filename");
                }
            } else if (name.equals("contents")) {
                // contents is a Base64 string decoded to bytes; a malformed string makes
                // Base64.decode throw IllegalArgumentException.
                byte[] decoded = Base64.decode(reader.nextString(), 2);
                if (decoded != null) {
                    contents = decoded;
                } else {
                    throw new NullPointerException("Null contents");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // All missing fields are reported together, e.g. an object with only filename fails with
        // Missing required properties: contents.
        StringBuilder missing = new StringBuilder();
        if (filename == null) {
            missing.append(" filename");
        }
        if (contents == null) {
            missing.append(" contents");
        }
        if (missing.length() == 0) {
            return new model.ReportFile(filename, contents);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public final Object createComponent(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a PlatformController from the container's Context, the AppHandle
                // key, all PlatformListener instances and a provider for AgentPublisher; other
                // kinds delegate to the Firebase installations registrar.
                return new platform.PlatformController(container.get(Context.class), container.get(core.AppHandle.class).getKey(), container.getAll(platform.PlatformListener.class), container.getProvider(agent.AgentPublisher.class));
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public final void onActivityResult(Object input) {
        Boolean value = (Boolean) input;
        int initialZero = MainFragment.initialZero;
    }
}
