/*
 * Color helpers for views: resolving a theme color attribute through MaterialColors, deciding
 * whether a color is light from its relative luminance, and scaling a color's alpha before
 * blending it over a background. isLightColor keeps a three-element XYZ buffer per thread, so
 * repeated calls on one thread allocate it only once.
 */
package app.color;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.color.MaterialColors;

public final class ColorUtils {
    /**
     * One buffer per thread, so calls running at the same time do not overwrite each other's XYZ
     * values.
     */
    private static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    public static int resolveViewColor(@NonNull View view, int themeDefaultRes) {
        // The view's canonical class name is passed as the text MaterialColors reports when the
        // attribute cannot be resolved.
        return MaterialColors.getColor(view.getContext(), themeDefaultRes, view.getClass().getCanonicalName());
    }

    public static boolean isLightColor(@ColorInt int color) {
        // Only the value 0 is caught here; any other color is judged on its RGB alone, and its
        // alpha is ignored.
        if (color == Color.TRANSPARENT) {
            return false;
        }

        ThreadLocal<double[]> tempArray = TEMP_ARRAY;
        double[] outXyz = tempArray.get();
        if (outXyz == null) {
            outXyz = new double[3];
            tempArray.set(outXyz);
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // sRGB components to linear values, then to CIE XYZ (Y is the relative luminance)
        double sr = red / 255.0;
        double linearRed;
        // Below 0.04045 the sRGB curve is linear; above it the 2.4 power curve applies. For
        // example, 128 gives 0.502, which becomes about 0.216.
        if (sr < 0.04045) {
            linearRed = sr / 12.92;
        } else {
            linearRed = Math.pow((sr + 0.055) / 1.055, 2.4);
        }
        double sg = green / 255.0;
        double linearGreen;
        if (sg < 0.04045) {
            linearGreen = sg / 12.92;
        } else {
            linearGreen = Math.pow((sg + 0.055) / 1.055, 2.4);
        }
        double sb = blue / 255.0;
        double linearBlue;
        if (sb < 0.04045) {
            linearBlue = sb / 12.92;
        } else {
            linearBlue = Math.pow((sb + 0.055) / 1.055, 2.4);
        }
        outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
        outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
        outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;

        // Y runs from 0 to 100, so a color is light when its luminance is over half. Mid grey 128
        // gives Y of about 21.6, so it is dark; white gives 100, so it is light.
        final double lightness = outXyz[1];
        return lightness / 100D > 0.5D;
    }

    public static @ColorInt int applyAlphaFactor(float alpha, @ColorInt int backgroundColor, @ColorInt int color) {
        // The color's own alpha is scaled, for example 200 with a factor of 0.5 becomes 100, and
        // the result is then blended over the background.
        final int newAlpha = Math.round(Color.alpha(color) * alpha);
        final int newRGB = androidx.core.graphics.ColorUtils.setAlphaComponent(color, newAlpha);
        return androidx.core.graphics.ColorUtils.compositeColors(newRGB, backgroundColor);
    }
}
