package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/** Views of the fragment_make_card layout. */
public final class FragmentMakeCardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final EditableFieldComponent lastNameView;

    @NonNull
    public final EditableFieldComponent firstNameView;

    @NonNull
    public final EditableFieldComponent emailView;

    @NonNull
    public final MaterialCheckBox offerCheckBox;

    @NonNull
    public final TextView offerView;

    @NonNull
    public final MaterialButton makeCardButton;

    public FragmentMakeCardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull EditableFieldComponent lastNameView,
            @NonNull EditableFieldComponent firstNameView,
            @NonNull EditableFieldComponent emailView, @NonNull MaterialCheckBox offerCheckBox,
            @NonNull TextView offerView, @NonNull MaterialButton makeCardButton) {
        this.rootView = rootView;
        this.lastNameView = lastNameView;
        this.firstNameView = firstNameView;
        this.emailView = emailView;
        this.offerCheckBox = offerCheckBox;
        this.offerView = offerView;
        this.makeCardButton = makeCardButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMakeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_make_card, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMakeCardBinding bind(@NonNull View root) {
        return new FragmentMakeCardBinding((CoordinatorLayout) root,
                root.findViewById(R.id.lastNameView), root.findViewById(R.id.firstNameView),
                root.findViewById(R.id.emailView), root.findViewById(R.id.offerCheckBox),
                root.findViewById(R.id.offerView), root.findViewById(R.id.makeCardButton));
    }
}
