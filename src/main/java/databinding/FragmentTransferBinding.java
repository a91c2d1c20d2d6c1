package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.TransferBinding;
import app.binding.TransferBinding2;
import app.binding.TransferCardFieldsBinding;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.ColorMessageComponent;
import com.google.android.material.button.MaterialButton;

/** Views of the fragment_transfer layout. */
public final class FragmentTransferBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView countryView;

    @NonNull
    public final TextView pointView;

    @NonNull
    public final ColorMessageComponent commentMessageView;

    @NonNull
    public final TextView paymentTypesLabelView;

    @NonNull
    public final RecyclerView paymentTypesView;

    @NonNull
    public final TransferCardFieldsBinding cardTransferLayout;

    @NonNull
    public final TransferBinding accountTransferLayout;

    @NonNull
    public final TransferBinding2 phoneTransferLayout;

    @NonNull
    public final MaterialButton continueButton;

    public FragmentTransferBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView countryView, @NonNull TextView pointView,
            @NonNull ColorMessageComponent commentMessageView,
            @NonNull TextView paymentTypesLabelView, @NonNull RecyclerView paymentTypesView,
            @NonNull TransferCardFieldsBinding cardTransferLayout,
            @NonNull TransferBinding accountTransferLayout,
            @NonNull TransferBinding2 phoneTransferLayout, @NonNull MaterialButton continueButton) {
        this.rootView = rootView;
        this.countryView = countryView;
        this.pointView = pointView;
        this.commentMessageView = commentMessageView;
        this.paymentTypesLabelView = paymentTypesLabelView;
        this.paymentTypesView = paymentTypesView;
        this.cardTransferLayout = cardTransferLayout;
        this.accountTransferLayout = accountTransferLayout;
        this.phoneTransferLayout = phoneTransferLayout;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentTransferBinding bind(@NonNull View root) {
        return new FragmentTransferBinding((CoordinatorLayout) root,
                root.findViewById(R.id.countryView), root.findViewById(R.id.pointView),
                root.findViewById(R.id.commentMessageView),
                root.findViewById(R.id.paymentTypesLabelView),
                root.findViewById(R.id.paymentTypesView),
                TransferCardFieldsBinding.bind(root.findViewById(R.id.cardTransferLayout)),
                TransferBinding.bind(root.findViewById(R.id.accountTransferLayout)),
                TransferBinding2.bind(root.findViewById(R.id.phoneTransferLayout)),
                root.findViewById(R.id.continueButton));
    }
}
