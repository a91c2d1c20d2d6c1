package app.scanner;

import com.google.zxing.oned.OneDReader;

public abstract class PatternDetector extends OneDReader {
    public final int[] finderCounts = new int[4];
    public final int[] dataCounts = new int[8];
    public final float[] oddErrors = new float[4];
    public final float[] evenErrors = new float[4];
    /**
     * Each holds half of dataCounts, four entries apiece.
     */
    public final int[] oddCounts = new int[dataCounts.length / 2];
    public final int[] evenCounts = new int[dataCounts.length / 2];

    // Lowers the count whose error is the smallest.
    public static void decrement(int[] iArr, float[] fArr) {
        float f = fArr[0];
        int i = 0;
        // fArr must be at least as long as iArr; an empty fArr throws at index 0.
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f2 = fArr[i2];
            // Only a strictly smaller error moves the choice, so ties go to the lowest index.
            if (f2 < f) {
                i = i2;
                f = f2;
            }
        }
        iArr[i] = iArr[i] - 1;
    }

    // Raises the count whose error is the largest.
    public static void increment(int[] iArr, float[] fArr) {
        float f = fArr[0];
        int i = 0;
        for (int i2 = 1; i2 < iArr.length; i2++) {
            float f2 = fArr[i2];
            // Only a strictly larger error moves the choice, so ties go to the lowest index.
            if (f2 > f) {
                i = i2;
                f = f2;
            }
        }
        iArr[i] = iArr[i] + 1;
    }

    // The first two counts must make up between 19/24 and 25/28 of the total,
    // and the largest count must be less than ten times the smallest.
    public static boolean isFinderPattern(int[] iArr) {
        int i = iArr[0];
        int i2 = iArr[1];
        // Only the first four counts set the ratio; e.g. 10,9,3,2 gives 19/24, right at the lower
        // bound, which passes. All zeros give NaN, which fails both bounds.
        float f = (float) (i + i2) / (i + i2 + iArr[2] + iArr[3]);
        if (f >= 0.7916667f && f <= 0.89285713f) {
            int i3 = Integer.MIN_VALUE;
            int i4 = Integer.MAX_VALUE;
            // Unlike the ratio, this scans every entry of the array.
            for (int i5 : iArr) {
                if (i5 > i3) {
                    i3 = i5;
                }
                if (i5 < i4) {
                    i4 = i5;
                }
            }
            // Max 9 with min 1 passes and max 10 with min 1 fails; a zero minimum fails unless
            // every count is negative.
            return i3 < 10 * i4;
        }
        return false;
    }
}
