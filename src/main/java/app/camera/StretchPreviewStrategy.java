/*
 * Scores preview sizes for stretching to the exact view size, and always draws into the whole
 * view, distorting the image when the shapes differ.
 */
package app.camera;

import android.graphics.Rect;

import scanner.PreviewSize;

public final class StretchPreviewStrategy extends PreviewScaleStrategy {
    @Override
    public float scoreSize(PreviewSize preview, PreviewSize want) {
        if (preview.width > 0 && preview.height > 0) {
            float wOpt = 1f * preview.width / want.width;
            // Ratios are folded so they are at least 1, so being half or double the wanted width
            // costs the same.
            wOpt = wOpt < 1 ? 1f / wOpt : wOpt;

            float hOpt = 1f * preview.height / want.height;
            hOpt = hOpt < 1 ? 1f / hOpt : hOpt;

            float wh = 1f / wOpt / hOpt;

            float ar1 = 1f * preview.width / preview.height;
            float ar2 = 1f * want.width / want.height;
            float arOpt = ar1 / ar2;
            arOpt = arOpt < 1 ? 1f / arOpt : arOpt;

            // Example: 1920x1080 for a 1080x1920 view gives wOpt and hOpt 1.78, wh 0.32, arOpt
            // 3.16 and a score of about 0.01.
            return 1f / arOpt / arOpt / arOpt * wh;
        }
        return 0.f;
    }

    @Override
    public Rect calcRect(PreviewSize preview, PreviewSize want) {
        return new Rect(
                /*left*/ 0,
                /*top*/ 0,
                /*right*/ want.width,
                /*bottom*/ want.height
        );
    }
}
