package bytes.core

import java.util.concurrent.atomic.AtomicReference

/** A pool of unused segments, split into buckets that are chosen by thread id. */
internal object SegmentPool {

    val TOTAL_THRESHOLD = 65536 // Pool up to 64 KiB per bucket.

    /** Marks a bucket that another thread is currently using. */
    val EMPTY_SEGMENT = Segment(ByteArray(0), 0, 0, false)

    /** Number of buckets; always a power of two. */
    val HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    val hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

    /**
     * Puts [segment] at the head of the current thread's bucket, unless it is shared, the bucket is in
     * use or the bucket is full. The head's limit holds the total byte count of its bucket.
     */
    inline fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.

        // Masking the thread id with count minus one picks a bucket; this works only because the
        // count is a power of two.
        val hashBucket = hashBuckets[(Thread.currentThread().id and (HASH_BUCKET_COUNT - 1L)).toInt()]
        val oldHash = hashBucket.get()
        if (oldHash === EMPTY_SEGMENT) return // Bucket is in use.
        val byteCount = if (oldHash != null) oldHash.limit else 0
        if (byteCount >= TOTAL_THRESHOLD) return // Pool is full.
        segment.next = oldHash
        segment.pos = 0
        // While pooled, the head's limit counts the bucket's bytes; each segment adds 8192, so
        // eight segments reach the threshold.
        segment.limit = byteCount + 8192

        // A lost race drops the segment instead of retrying.
        if (!hashBucket.compareAndSet(oldHash, segment)) {
            segment.next = null // Pool is contested; free this entry.
        }
    }

    inline fun take(): Segment {
        val hashBucket = hashBuckets[(Thread.currentThread().id and (HASH_BUCKET_COUNT - 1L)).toInt()]

        // Swapping in the marker locks the bucket; other threads skip it until a later set()
        // releases it.
        val first = hashBucket.getAndSet(EMPTY_SEGMENT)
        if (first === EMPTY_SEGMENT) {
            // Another thread is using this bucket; don't wait for it.
        } else if (first != null) {
            // We own this element. Replace the top element with its successor.
            hashBucket.set(first.next)
            first.next = null
            // Clears the byte total the limit held while pooled.
            first.limit = 0
            return first
        } else {
            // The bucket is empty; release it.
            hashBucket.set(null)
        }

        // Pool is exhausted.
        return Segment() // Forge a new segment to take.
    }
}
