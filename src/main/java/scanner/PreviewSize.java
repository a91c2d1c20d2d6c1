package scanner;

/**
 * A width and height in pixels: a camera preview size or the size of the view showing it.
 */
public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Keeps the aspect ratio and fits inside want: one side equals want's, the other is no larger. */
    public PreviewSize scaleToFit(PreviewSize want) {
        if (width * want.height >= want.width * height) {
            return new PreviewSize(want.width, height * want.width / width);
        }
        return new PreviewSize(width * want.height / height, want.height);
    }

    /** Keeps the aspect ratio and covers want: one side equals want's, the other is no smaller. */
    public PreviewSize scaleToFill(PreviewSize want) {
        if (width * want.height <= want.width * height) {
            return new PreviewSize(want.width, height * want.width / width);
        }
        return new PreviewSize(width * want.height / height, want.height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
