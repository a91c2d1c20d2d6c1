package app.camera;

import android.graphics.Rect;

import scanner.PreviewSize;

/***
 * Scores camera preview sizes against a wanted view size and places the chosen preview in that view.
 */
public abstract class PreviewScaleStrategy {
    /***
     * @param size - camera preview size
     * @param want - desired view size
     * @return - how well this size matches the desired view size, higher is better
     */
    public abstract float scoreSize(PreviewSize size, PreviewSize want);

    /***
     * @param preview - camera preview size
     * @param want - desired view size
     * @return - rect the preview is drawn into, relative to the desired view.
     */
    public abstract Rect calcRect(PreviewSize preview, PreviewSize want);
}
