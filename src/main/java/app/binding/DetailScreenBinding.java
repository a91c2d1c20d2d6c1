/*
 * Holds the views of a screen with a CoordinatorLayout root: a header binding, an icon-and-text
 * body binding, a colour message, a button, three texts, a recycler view and a footer binding.
 * There is no inflate or bind method, so the caller must gather every view and nested binding and
 * pass them in constructor order. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;

public final class DetailScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final HeaderBinding2 headerBinding;

    /**
     * As an IconTextBinding, bodyBinding gives access to its icon, title and subtitle through its
     * own fields rather than through fields here.
     */
    @NonNull
    public final IconTextBinding bodyBinding;

    @NonNull
    public final ColorMessageComponent colorMessage;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FooterBinding footerBinding;

    @NonNull
    public final TextView priceText;

    /**
     * Assigns each argument as given, with no lookup or check. titleText, subtitleText and
     * priceText are all TextViews, so swapping them in a call still compiles but points the fields
     * at the wrong views.
     */
    public DetailScreenBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull HeaderBinding2 headerBinding,
            @NonNull IconTextBinding bodyBinding,
            @NonNull ColorMessageComponent colorMessage,
            @NonNull MaterialButton actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull RecyclerView recyclerView,
            @NonNull FooterBinding footerBinding,
            @NonNull TextView priceText
    ) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.colorMessage = colorMessage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
        this.priceText = priceText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
