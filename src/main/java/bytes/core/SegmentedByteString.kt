/*
 * Represents one byte string whose bytes stay spread over several byte arrays. A directory maps
 * logical positions to those arrays: its first half holds each segment's cumulative end count, and
 * its second half holds each segment's start offset. Size, hashing, byte access and range
 * comparison walk the segments in order using this directory. UTF-8 decoding, toString,
 * lowercasing and serialization first flatten everything with toByteArray and then delegate to an
 * ordinary ByteString. write appends views of the segments onto a Buffer's circular list.
 */
package bytes.core

import androidx.activity.p_2
import arrays.ArrayCopy
import util.NumberUtils

/**
 * An immutable byte string composed of segments of byte arrays. It is implemented as an array of
 * segments, plus a directory in two halves that describes how the segments compose this byte string.
 *
 * The first half of the directory is the cumulative byte count at the end of each segment.
 *
 * The second half of the directory is the offset in each segment's byte array where its bytes begin.
 */
internal class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(EMPTY.data) {

    /**
     * Decodes a flattened copy, so characters whose bytes cross a segment boundary come out whole.
     */
    override fun utf8(): String = ByteString(toByteArray()).utf8()

    /**
     * Java serialization writes the returned flat ByteString in place of this object, so the
     * transient segments and directory are not written.
     */
    @Suppress("unused") // Exists for Java serialization.
    private fun writeReplace(): Any {
        // Serialize as a normal [ByteString].
        return ByteString(toByteArray())
    }

    /**
     * The last cumulative end count is the total length. For segments of 3 and 5 bytes the first
     * half of the directory is [3, 8], which gives 8. An empty segments array would index -1 and
     * throw.
     */
    override fun size(): Int = directory[segments.size - 1]

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other is ByteString) {
            // Equal sizes plus a prefix match over the full length means every byte matches. Other
            // types and differing lengths fall through to false.
            if (other.size() == size() && startsWith(other, size())) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        // Zero means the hash has not been computed yet, so a string whose hash really is 0 is
        // recomputed on every call.
        var result = hash
        if (result != 0) return result

        // Starts at 1 and folds in each byte as 31 * result + byte. Bytes 1 and 2 give 31 * (31 +
        // 1) + 2 = 994, however they are split across segments.
        result = 1
        var segmentOffset = 0
        val segmentCount = segments.size
        for (s in 0 until segmentCount) {
            // segmentPos is where this segment's bytes start in its array, and its length is the
            // difference between adjacent cumulative ends.
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            val segmentSize = nextSegmentOffset - segmentOffset

            val segmentLimit = segmentPos + segmentSize
            var i = segmentPos
            while (i < segmentLimit) {
                result = 31 * result + segments[s][i]
                i++
            }
            segmentOffset = nextSegmentOffset
        }
        hash = result
        return result
    }

    override fun internalArray(): ByteArray = toByteArray()

    /**
     * Copies each segment's live range into one new array of size() bytes, advancing resultPos by
     * each segment's length.
     */
    fun toByteArray(): ByteArray {
        val result = ByteArray(size())
        var resultPos = 0
        var segmentOffset = 0
        val segmentCount = segments.size
        for (s in 0 until segmentCount) {
            val segmentPos = directory[segmentCount + s]
            val nextSegmentOffset = directory[s]
            val segmentSize = nextSegmentOffset - segmentOffset
            ArrayCopy.copyInto(resultPos, segmentPos, segmentPos + segmentSize, segments[s], result)
            resultPos += segmentSize
            segmentOffset = nextSegmentOffset
        }
        return result
    }

    override fun getByte(index: Int): Byte {
        // Throws for an index outside 0 until size() before any segment lookup.
        NumberUtils.checkOffsetAndCount(directory[segments.size - 1].toLong(), index.toLong(), 1)
        val segment = p_2.v(this, index)
        // Subtracting the previous segment's end turns the global index into an index within the
        // segment. With directory [3, 8, 2, 0], index 4 in segment 1 reads segments[1][4 - 3 + 0].
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][index - segmentOffset + segmentPos]
    }

    override fun rangeEquals(
        offset: Int,
        other: ByteArray,
        otherOffset: Int,
        byteCount: Int
    ): Boolean {
        // Out-of-range arguments return false rather than throwing.
        if (offset < 0 || offset > size() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount) {
            return false
        }
        var pos = offset
        var otherPos = otherOffset
        var segment = p_2.v(this, offset)

        val limit = offset + byteCount
        while (pos < limit) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val segmentPos = directory[segments.size + segment]
            // Compares only the part of the current segment that lies before limit, then moves on
            // to the next segment.
            val segmentByteCount = minOf(limit, segmentOffset + segmentSize) - pos
            if (!NumberUtils.arrayRangeEquals(pos - segmentOffset + segmentPos, otherPos, segmentByteCount, segments[segment], other)) {
                return false
            }
            otherPos += segmentByteCount
            pos += segmentByteCount
            segment++
        }

        return true
    }

    // Compares the first [offset] bytes of this string with the start of [other].
    override fun startsWith(other: ByteString, offset: Int): Boolean {
        // A prefix longer than this string cannot match.
        if (size() - offset < 0) {
            return false
        }
        // Walks from byte 0, asking other to compare its bytes at otherPos against each segment
        // piece.
        var segment = p_2.v(this, 0)
        var pos = 0
        var otherPos = 0
        val byteCount = 0 + offset
        while (pos < byteCount) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val segmentSize = directory[segment] - segmentOffset
            val segmentPos = directory[segments.size + segment]
            val segmentByteCount = minOf(byteCount, segmentOffset + segmentSize) - pos
            if (!other.rangeEquals(otherPos, segments[segment], pos - segmentOffset + segmentPos, segmentByteCount)) {
                return false
            }
            otherPos += segmentByteCount
            pos += segmentByteCount
            segment++
        }
        return true
    }

    override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

    /**
     * Appends the first byteCount bytes to buffer as new segments over these arrays. They are
     * marked shared, so SegmentPool.recycle will not pool them.
     */
    override fun write(buffer: Buffer, byteCount: Int) {
        var s = 0
        var pos = 0
        val limit = pos + byteCount
        s = p_2.v(this, pos)
        while (pos < limit) {
            val segmentOffset = if (s == 0) 0 else directory[s - 1]
            val segmentSize = directory[s] - segmentOffset
            val segmentPos = directory[segments.size + s]
            val bytesToWrite = minOf(limit, segmentOffset + segmentSize) - pos
            val segmentStart = segmentPos + pos - segmentOffset
            val segment = Segment(segments[s], segmentStart, segmentStart + bytesToWrite, true)
            // An empty buffer gets a one-element circular list that points to itself. Otherwise
            // the segment is pushed after the tail, which is head.prev.
            if (buffer.head == null) {
                segment.prev = segment
                segment.next = segment.prev
                buffer.head = segment
            } else {
                buffer.head!!.prev!!.push(segment)
            }
            pos += bytesToWrite
            s++
        }
        // The buffer's size grows once, by the whole count, after the loop.
        buffer.size += byteCount
    }

    override fun base64(): String = throw NullPointerException()

    override fun toString(): String = ByteString(toByteArray()).toString()
}
