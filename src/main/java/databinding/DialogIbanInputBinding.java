package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Views of the dialog_iban_input layout. */
public final class DialogIbanInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText ibanView;

    @NonNull
    public final MaterialButton readyButton;

    public DialogIbanInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText ibanView, @NonNull MaterialButton readyButton) {
        this.rootView = rootView;
        this.ibanView = ibanView;
        this.readyButton = readyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIbanInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_iban_input, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogIbanInputBinding bind(@NonNull View root) {
        return new DialogIbanInputBinding((ConstraintLayout) root, root.findViewById(R.id.ibanView),
                root.findViewById(R.id.readyButton));
    }
}
