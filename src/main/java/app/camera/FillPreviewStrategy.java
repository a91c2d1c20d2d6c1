/*
 * Scores preview sizes for filling the view and cropping any overflow, then centres the scaled
 * preview so it overhangs evenly on both sides.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import scanner.PreviewSize;

public final class FillPreviewStrategy extends PreviewScaleStrategy {
    @Override
    public float scoreSize(PreviewSize preview, PreviewSize want) {
        if (preview.width > 0 && preview.height > 0) {
            PreviewSize scaled = preview.scaleToFill(want);
            float scale = 1f * scaled.width / preview.width;
            // Upscaling is penalised: a scale of 2 becomes 0.5^1.1, about 0.47, while a
            // downscaling factor is kept as it is.
            if (scale > 1) scale = (float) Math.pow(1.f / scale, 1.1);

            // wh is 1 when the scaled size matches want exactly and grows with the cropped area;
            // the score falls with its cube.
            float wh = (1f * scaled.width / want.width) * (1f * scaled.height / want.height);
            return 1f / wh / wh / wh * scale;
        }

        return 0;
    }


    @Override
    public Rect calcRect(PreviewSize preview, PreviewSize want) {
        PreviewSize scaled = preview.scaleToFill(want);
        Log.i("k", "Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);

        // Example: a scaled width of 1200 in a 1000-wide view gives wDiff 100, so left is -100 and
        // right is 1100; an odd overflow is truncated.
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
