/*
 * Holds the camera sensor orientation, the chosen preview size and the scale strategy, which
 * defaults to filling the view.
 */
package app.camera;

import scanner.PreviewSize;

public final class CameraOption {
    public int sensorOrientation;
    public PreviewSize size;
    public PreviewScaleStrategy strategy = new FillPreviewStrategy();

    public CameraOption(int sensorOrientation, PreviewSize size) {
        this.sensorOrientation = sensorOrientation;
        this.size = size;
    }
}
