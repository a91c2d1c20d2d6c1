package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText are both TextView. Swapping the arguments compiles but shows each
     * text in the other's place.
     */
    public TwoTextBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
