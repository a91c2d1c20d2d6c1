package e0;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Inflates colour state lists from XML. */
public final class b_2 {
    private b_2() {
    }

    /** The colour state list the XML of parser describes, resolved against theme. */
    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
    }
}
