/*
 * Scores preview sizes for fitting inside the view without cropping, then centres the scaled
 * preview with equal margins.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import scanner.PreviewSize;

public final class FitPreviewStrategy extends PreviewScaleStrategy {
    @Override
    public float scoreSize(PreviewSize preview, PreviewSize want) {
        if (preview.width > 0 && preview.height > 0) {
            PreviewSize scaled = preview.scaleToFit(want);
            float scale = 1f * scaled.width / preview.width;
            if (scale > 1) scale = (float) Math.pow(1.f / scale, 1.1);

            // Sums the want-to-scaled ratios, so an exact fit gives wh 2 and a score of scale/4;
            // larger gaps shrink the score by the square.
            float wh = 1f * want.width / scaled.width + (1f * want.height / scaled.height);
            return 1f / wh / wh * scale;
        }

        return 0;
    }

    @Override
    public Rect calcRect(PreviewSize preview, PreviewSize want) {
        PreviewSize scaled = preview.scaleToFit(want);
        Log.i("i", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);

        // When scaled is narrower than want the diff is negative: a scaled width of 800 in a
        // 1000-wide view gives left 100 and right 900.
        int wDiff = (scaled.width - want.width) / 2;
        int hDiff = (scaled.height - want.height) / 2;
        return new Rect(
                /*left*/ -wDiff,
                /*top*/ -hDiff,
                /*right*/ scaled.width - wDiff,
                /*bottom*/ scaled.height - hDiff
        );
    }
}
