/*
 * Holds references to the root and fourteen child views of one inflated screen layout, whose root
 * is a CoordinatorLayout. The static inflate method builds the view tree from its layout resource
 * and hands the root to bind. bind looks up each child by resource ID and passes the results, by
 * position, into the constructor. getRoot then returns that same root. Callers that already have
 * an inflated tree can call bind directly. Field names do not follow the IDs they are filled from,
 * so a field's meaning comes from the ID used in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrafen.unistream.presentation.custom.AccountComponent;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;

public final class AccountFormBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final AccountComponent accountView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LabeledTextComponent labeledFirst;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final MaterialButton buttonOne;

    @NonNull
    public final MaterialButton buttonTwo;

    @NonNull
    public final MaterialButton buttonThree;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final LabeledTextComponent labeledSecond;

    /**
     * Assigns each argument to its field with no lookup or check; bind is the caller here and
     * supplies the views in exactly this order.
     */
    public AccountFormBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull AccountComponent accountView,
            @NonNull TextView titleText,
            @NonNull MaterialCheckBox checkBox,
            @NonNull ConstraintLayout container,
            @NonNull TextView subtitleText,
            @NonNull LabeledTextComponent labeledFirst,
            @NonNull LinearLayout linearContainer,
            @NonNull MaterialButton buttonOne,
            @NonNull MaterialButton buttonTwo,
            @NonNull MaterialButton buttonThree,
            @NonNull TextView textOne,
            @NonNull AppCompatImageView imageView,
            @NonNull TextView textTwo,
            @NonNull LabeledTextComponent labeledSecond
    ) {
        this.rootLayout = rootLayout;
        this.accountView = accountView;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.container = container;
        this.subtitleText = subtitleText;
        this.labeledFirst = labeledFirst;
        this.linearContainer = linearContainer;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.textOne = textOne;
        this.imageView = imageView;
        this.textTwo = textTwo;
        this.labeledSecond = labeledSecond;
    }

    /**
     * Returns the CoordinatorLayout that every other field was looked up under.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AccountFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from the parent without adding it. The root is then added by hand on the next line
        // only when asked, so it is never added twice.
        View root = inflater.inflate(R.layout.fragment_qr_code_payment_status, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AccountFormBinding bind(@NonNull View root) {
        // Each lookup is matched to a field only by its position, for example R.id.tspNameView to
        // titleText, R.id.statusView to subtitleText, R.id.amountView to labeledFirst,
        // R.id.redirectView to textOne, R.id.conditionsView to textTwo and R.id.dateOfCreationView
        // to labeledSecond. The cast requires the layout's top view to be a CoordinatorLayout.
        return new AccountFormBinding((CoordinatorLayout) root, root.findViewById(R.id.accountView),
                root.findViewById(R.id.tspNameView), root.findViewById(R.id.conditionsCheckBox),
                root.findViewById(R.id.linkAccountLayout), root.findViewById(R.id.statusView),
                root.findViewById(R.id.amountView), root.findViewById(R.id.conditionsLayout),
                root.findViewById(R.id.okButton), root.findViewById(R.id.linkButton),
                root.findViewById(R.id.notYetButton), root.findViewById(R.id.redirectView),
                root.findViewById(R.id.statusImageView), root.findViewById(R.id.conditionsView),
                root.findViewById(R.id.dateOfCreationView));
    }
}
