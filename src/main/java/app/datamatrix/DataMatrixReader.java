/*
 * Finds and decodes a Data Matrix symbol in a binary image. With a PURE_BARCODE hint it samples an
 * unrotated symbol straight from the black-pixel bounding box; otherwise the detector supplies
 * four corners, the sorted sides give an L-shaped pair, the corners are ordered, and the fourth
 * corner is estimated and refined before the grid is sampled. Either way the sampled bits go to
 * the shared decoder, and the result gets the corner points, the DATA_MATRIX format, and byte
 * segments and error-correction level when the decoder supplied them.
 */
package app.datamatrix;

import app.qrcode.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import s8.d;
import s8.e_2;
import s8.h_2;
import s8.m_2;
import s8.o;
import s8.q_2;
import s8.r_2;
import s8.s_2;

import z8.b_2;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements o {

    /**
     * Shared empty array returned as the points for pure images, where no corner positions are
     * computed.
     */
    public static final s_2[] NO_POINTS = new s_2[0];

    /**
     * One decoder instance is reused across every call; reset leaves it as it is.
     */
    public final c_2 decoder = new c_2();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result
     * @throws m_2 if a Data Matrix code cannot be found
     */
    @Override
    public q_2 a(final s8.c_2 image) throws m_2, d, h_2 {
        // Passes null hints, so this entry point always takes the corner-detection path.
        return b(image, null);
    }

    @Override
    public q_2 b(final s8.c_2 image, final Map<e_2, ?> hints)
            throws m_2, d, h_2 {

        final z8.e_2 decoderResult;
        final s_2[] points;
        // Only the presence of the key matters; its mapped value is never read.
        if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
            final b_2 bits = extractPureBits(image.a());
            decoderResult = decoder.a(bits);
            points = NO_POINTS;
        } else {
            // Find the four corners of the symbol, then sample its grid
            final e9.a_2 detector = new e9.a_2(image.a());
            // The corners are read by index 0 to 3, so an array shorter than four throws
            // ArrayIndexOutOfBoundsException.
            final s_2[] cornerPoints = detector.b.b();
            final s_2 pointA = cornerPoints[0];
            final s_2 pointB = cornerPoints[1];
            final s_2 pointC = cornerPoints[2];
            final s_2 pointD = cornerPoints[3];

            // The sides are A-B, A-C, B-D and C-D, so the pairs A-D and B-C are never joined here.
            final List<e9.a_2.a_3> sides = new ArrayList<>(4);
            sides.add(detector.d(pointA, pointB));
            sides.add(detector.d(pointA, pointC));
            sides.add(detector.d(pointB, pointD));
            sides.add(detector.d(pointC, pointD));
            // The order comes from the detector's comparator; the code below needs the first two
            // sides to meet at exactly one corner and fails otherwise.
            Collections.sort(sides, new e9.a_2.b_2());

            // The corner shared by the first two sides after sorting is counted twice
            final e9.a_2.a_3 firstSide = sides.get(0);
            final e9.a_2.a_3 secondSide = sides.get(1);
            final HashMap<s_2, Integer> pointCount = new HashMap<>();
            e9.a_2.a(pointCount, firstSide.a);
            e9.a_2.a(pointCount, firstSide.b);
            e9.a_2.a(pointCount, secondSide.a);
            e9.a_2.a(pointCount, secondSide.b);

            s_2 firstEnd = null;
            s_2 sharedCorner = null;
            s_2 secondEnd = null;
            // HashMap iteration order is unspecified, so which end lands in firstEnd is arbitrary;
            // the corners array is passed to s_2.b before its entries are read as bottomRight,
            // bottomLeft and topLeft.
            for (Map.Entry<s_2, Integer> entry : pointCount.entrySet()) {
                final s_2 point = entry.getKey();
                if (entry.getValue() == 2) {
                    sharedCorner = point;
                    continue;
                }
                if (firstEnd == null) {
                    firstEnd = point;
                    continue;
                }
                secondEnd = point;
            }
            // If the sides share no corner, sharedCorner stays null; if they share both ends,
            // firstEnd stays null; either way detection fails.
            if (firstEnd == null || sharedCorner == null || secondEnd == null) {
                throw m_2.c;
            }
            final s_2[] corners = {firstEnd, sharedCorner, secondEnd};
            s_2.b(corners);
            final s_2 bottomRight = corners[0];
            final s_2 bottomLeft = corners[1];
            final s_2 topLeft = corners[2];

            // The fourth corner is the one that lies on neither of the two sides above
            s_2 topRight = pointA;
            // Keeps pointA unless it is in pointCount, then tries B and C in turn and otherwise
            // falls back to D.
            if (pointCount.containsKey(topRight)) {
                if (!pointCount.containsKey(pointB)) {
                    topRight = pointB;
                } else if (!pointCount.containsKey(pointC)) {
                    topRight = pointC;
                } else {
                    topRight = pointD;
                }
            }

            final int transitionsTop = detector.d(topLeft, topRight).c;
            final int transitionsRight = detector.d(bottomRight, topRight).c;
            // Rounds an odd count up to even and adds 2: 9 transitions give 10 + 2 = 12, and 10
            // give 12 as well.
            final int dimensionTop = ((transitionsTop & 1) == 1 ? transitionsTop + 1 : transitionsTop) + 2;
            final int dimensionRight = ((transitionsRight & 1) == 1 ? transitionsRight + 1 : transitionsRight) + 2;

            final b_2 bits;
            // Square when each dimension is under 7/4 of the other: 12 and 20 pass (48 < 140, 80 <
            // 84), while 12 and 22 fail because 88 is not below 84.
            if (dimensionTop * 4 < dimensionRight * 7 && dimensionRight * 4 < dimensionTop * 7) {
                // Square symbol
                final int dimension = Math.min(dimensionRight, dimensionTop);
                // Both corrections divide by the smaller dimension; topCandidate moves topRight by
                // correctionTop along (topRight − topLeft) / topDistance, extending the top edge,
                // and rightCandidate does the same along the right edge.
                final float correctionTop =
                        (float) androidx.activity.q_2.C(s_2.a(bottomLeft, bottomRight)) / dimension;
                final float topDistance = androidx.activity.q_2.C(s_2.a(topLeft, topRight));
                final s_2 topCandidate = new s_2(
                        (topRight.a - topLeft.a) / topDistance * correctionTop + topRight.a,
                        correctionTop * ((topRight.b - topLeft.b) / topDistance) + topRight.b);
                final float correctionRight =
                        (float) androidx.activity.q_2.C(s_2.a(bottomLeft, topLeft)) / dimension;
                final float rightDistance = androidx.activity.q_2.C(s_2.a(bottomRight, topRight));
                s_2 rightCandidate = new s_2(
                        (topRight.a - bottomRight.a) / rightDistance * correctionRight + topRight.a,
                        correctionRight * ((topRight.b - bottomRight.b) / rightDistance) + topRight.b);
                // rightCandidate ends up holding the chosen valid candidate, or null
                if (!detector.b(topCandidate)) {
                    if (!detector.b(rightCandidate)) {
                        rightCandidate = null;
                    }
                } else if (!detector.b(rightCandidate)
                        || Math.abs(detector.d(topLeft, topCandidate).c - detector.d(bottomRight, topCandidate).c)
                        <= Math.abs(detector.d(topLeft, rightCandidate).c - detector.d(bottomRight, rightCandidate).c)) {
                    rightCandidate = topCandidate;
                }
                if (rightCandidate != null) {
                    topRight = rightCandidate;
                }
                // Adds 1 to the larger count, then rounds to even: a maximum of 13 gives 14, and
                // 14 gives 15, rounded to 16.
                final int transitions =
                        Math.max(detector.d(topLeft, topRight).c, detector.d(bottomRight, topRight).c) + 1;
                final int dimensionCorrected = (transitions & 1) == 1 ? transitions + 1 : transitions;
                // Both grid dimensions take the same corrected value because this branch treats
                // the symbol as square.
                bits = e9.a_2.c(detector.a, topLeft, bottomLeft, bottomRight, topRight,
                        dimensionCorrected, dimensionCorrected);
            } else {
                // Rectangular symbol
                final float correctionTop =
                        (float) androidx.activity.q_2.C(s_2.a(bottomLeft, bottomRight)) / dimensionTop;
                final float topDistance = androidx.activity.q_2.C(s_2.a(topLeft, topRight));
                final s_2 topCandidate = new s_2(
                        (topRight.a - topLeft.a) / topDistance * correctionTop + topRight.a,
                        correctionTop * ((topRight.b - topLeft.b) / topDistance) + topRight.b);
                final float correctionRight =
                        (float) androidx.activity.q_2.C(s_2.a(bottomLeft, topLeft)) / dimensionRight;
                final float rightDistance = androidx.activity.q_2.C(s_2.a(bottomRight, topRight));
                s_2 rightCandidate = new s_2(
                        (topRight.a - bottomRight.a) / rightDistance * correctionRight + topRight.a,
                        correctionRight * ((topRight.b - bottomRight.b) / rightDistance) + topRight.b);
                // rightCandidate ends up holding the chosen valid candidate, or null
                if (!detector.b(topCandidate)) {
                    if (!detector.b(rightCandidate)) {
                        rightCandidate = null;
                    }
                } else if (detector.b(rightCandidate)) {
                    final int topCandidateError = Math.abs(dimensionTop - detector.d(topLeft, topCandidate).c)
                            + Math.abs(dimensionRight - detector.d(bottomRight, topCandidate).c);
                    final int rightCandidateError = Math.abs(dimensionTop - detector.d(topLeft, rightCandidate).c)
                            + Math.abs(dimensionRight - detector.d(bottomRight, rightCandidate).c);
                    if (topCandidateError <= rightCandidateError) {
                        rightCandidate = topCandidate;
                    }
                } else {
                    rightCandidate = topCandidate;
                }
                if (rightCandidate != null) {
                    topRight = rightCandidate;
                }
                final int transitionsTopCorrected = detector.d(topLeft, topRight).c;
                final int transitionsRightCorrected = detector.d(bottomRight, topRight).c;
                // Width and height are the corrected counts rounded up to even, without the +2
                // applied to the first estimate.
                final int width = (transitionsTopCorrected & 1) == 1
                        ? transitionsTopCorrected + 1 : transitionsTopCorrected;
                final int height = (transitionsRightCorrected & 1) == 1
                        ? transitionsRightCorrected + 1 : transitionsRightCorrected;
                bits = e9.a_2.c(detector.a, topLeft, bottomLeft, bottomRight, topRight, width, height);
            }
            // Reported in the same order the corners were passed to the sampler.
            points = new s_2[]{topLeft, bottomLeft, bottomRight, topRight};
            decoderResult = decoder.a(bits);
        }

        final q_2 result = new q_2(decoderResult.b,
                decoderResult.a, points, s8.a_2.DATA_MATRIX);
        final List<byte[]> byteSegments = decoderResult.c;
        // Metadata is attached only when the decoder supplied it; null values are skipped rather
        // than stored.
        if (byteSegments != null) {
            result.b(r_2.BYTE_SEGMENTS, byteSegments);
        }
        final String ecLevel = decoderResult.d;
        if (ecLevel != null) {
            result.b(r_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it.
     */
    private static b_2 extractPureBits(final b_2 image) throws m_2 {
        // Each array holds an x at index 0 and a y at index 1, giving the bounding box; a null
        // from either lookup aborts with m_2.c.
        final int[] leftTopBlack = image.g();
        final int[] rightBottomBlack = image.e();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw m_2.c;
        }

        final int moduleSize = getModuleSize(leftTopBlack, rightBottomBlack, image);

        int top = leftTopBlack[1];
        final int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        final int right = rightBottomBlack[0];

        // Now just read off the bits
        final int matrixWidth = (right - left + 1) / moduleSize;
        final int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw m_2.c;
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module.
        final int nudge = moduleSize >> 1;
        top += nudge;
        left += nudge;

        final b_2 bits = new b_2(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Row y samples at top + y * moduleSize, with top already moved to the module centre:
            // with 8-pixel modules and top 10, the rows sample at 14, 22, 30 and so on.
            final int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                // bits.h is called only for black samples; every other cell of the new matrix is
                // left as created.
                if (image.d(left + x * moduleSize, iOffset)) {
                    bits.h(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Measures the horizontal black run that starts at the top-left black pixel and takes its
     * length as the width of every module.
     */
    private static int getModuleSize(final int[] leftTopBlack, final int[] rightBottomBlack, final b_2 image) throws m_2 {
        final int width = image.a;

        // Start at the left top black pixel and look to the right
        int x = leftTopBlack[0];
        final int y = leftTopBlack[1];

        // Advance along the row while the pixel (x, y) is black
        while (x < width && image.d(x, y)) {
            x++;
        }

        // The row stays black up to the right edge
        if (x == width) {
            throw m_2.c;
        }

        // The length of the black run is the module size
        final int moduleSize = x - leftTopBlack[0];
        // Zero happens when the starting pixel is not black, so the loop never advances and there
        // is no run to measure.
        if (moduleSize == 0) {
            throw m_2.c;
        }
        return moduleSize;
    }
}
