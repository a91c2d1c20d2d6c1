/*
 * Asks each ImageHeaderParser in list order for an image's orientation or type and returns the
 * first conclusive answer. Both methods give a stream without mark support a
 * RecyclableBufferedInputStream backed by the array pool, then mark it once. They rewind it after
 * every parser, so each parser reads the same header bytes.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class a_2 {
    public static int a(@NonNull ArrayPool byteArrayPool, InputStream inputStream, @NonNull List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            // A null stream gives -1, the same value returned when the list is empty or no parser
            // knows the orientation.
            return -1;
        }
        if (!inputStream.markSupported()) {
            // The mark and reset calls below need mark support, which the wrapper supplies.
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        // Each parser reads from the marked position and the stream is reset after it.
        inputStream.mark(5242880);
        int size = list.size();
        int orientation = -1;
        for (int i = 0; i < size; i++) {
            try {
                orientation = list.get(i).getOrientation(inputStream, byteArrayPool);
            } finally {
                inputStream.reset();
            }
            // -1 means this parser could not tell, so the loop moves on; any other value ends the
            // search.
            if (orientation != -1) {
                break;
            }
        }
        return orientation;
    }

    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull ArrayPool byteArrayPool, InputStream inputStream, @NonNull List<ImageHeaderParser> list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            try {
                ImageHeaderParser.ImageType type = list.get(i).getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    // Returning here still runs the finally block, so the stream is rewound before
                    // the caller sees it.
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
