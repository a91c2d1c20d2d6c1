package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.amount.AmountTextComponent;
import com.google.android.material.button.MaterialButton;

/** Views of the fragment_mobile layout. */
public final class FragmentMobileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView countryView;

    @NonNull
    public final TextView operatorView;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final TextView phoneCodeView;

    @NonNull
    public final TextView phoneNumberView;

    @NonNull
    public final AmountTextComponent amountTextView;

    @NonNull
    public final TextView limitsView;

    @NonNull
    public final MaterialButton continueButton;

    public FragmentMobileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView countryView,
            @NonNull TextView operatorView, @NonNull LinearLayout phoneLayout,
            @NonNull TextView phoneCodeView, @NonNull TextView phoneNumberView,
            @NonNull AmountTextComponent amountTextView, @NonNull TextView limitsView,
            @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.countryView = countryView;
        this.operatorView = operatorView;
        this.phoneLayout = phoneLayout;
        this.phoneCodeView = phoneCodeView;
        this.phoneNumberView = phoneNumberView;
        this.amountTextView = amountTextView;
        this.limitsView = limitsView;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mobile, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMobileBinding bind(@NonNull View root) {
        return new FragmentMobileBinding((CoordinatorLayout) root,
                root.findViewById(R.id.countryView), root.findViewById(R.id.operatorView),
                root.findViewById(R.id.phoneLayout), root.findViewById(R.id.phoneCodeView),
                root.findViewById(R.id.phoneNumberView), root.findViewById(R.id.amountTextView),
                root.findViewById(R.id.limitsView), root.findViewById(R.id.continueButton));
    }
}
