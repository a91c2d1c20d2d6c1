/*
 * Corrects a block of bytes in place using zxing's Reed–Solomon decoder over the MaxiCode
 * 64-element field. correctErrors copies the data and error-correction bytes into an int array,
 * either all of them or one interleaved half, decodes it, and writes only the corrected data bytes
 * back. Any decode failure is reported as a ChecksumException.
 */
package errorcorrection;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ErrorCorrector {
    public final ReedSolomonDecoder decoder;

    public ErrorCorrector() {
        this.decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    // parity 0 corrects every byte of the block; 1 and 2 correct only the even or the odd positions
    public final void correctErrors(byte[] bytes, int start, int dataCount, int errorCount, int parity) throws ChecksumException {
        int total = dataCount + errorCount;
        // Example: dataCount 20, errorCount 10 and parity 1 give a total of 30 and an array of 15,
        // holding indices 0, 2, …, 28.
        int[] codewords = new int[(parity == 0 ? total : total / 2)];
        for (int index = 0; index < total; index++) {
            if (parity == 0 || index % 2 == parity - 1) {
                // Bytes are masked to 0–255. Index 5 with parity 2 passes the test, since 5 % 2 ==
                // 1, and goes to slot 2.
                codewords[index / (parity == 0 ? 1 : 2)] = bytes[index + start] & 255;
            }
        }
        try {
            // For an interleaved half, the error-correction count is halved as well, so 10 becomes
            // 5.
            this.decoder.decode(codewords, errorCount / (parity == 0 ? 1 : 2));
            int position = 0;
            // Only data positions of the chosen parity are written back, while the
            // error-correction bytes stay as they were.
            for (int dataIndex = 0; dataIndex < dataCount; dataIndex++) {
                if (parity == 0 || dataIndex % 2 == parity - 1) {
                    bytes[dataIndex + start] = (byte) codewords[position];
                    position++;
                }
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
