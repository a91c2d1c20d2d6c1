package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

/** Views of the layout_transfer_account layout. */
public final class TransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sepaLabelView;

    @NonNull
    public final TextView sepaFizNameView;

    @NonNull
    public final TextView sepaUrNameView;

    @NonNull
    public final TextView ibanView;

    @NonNull
    public final TextView recipientAccountView;

    @NonNull
    public final TextView sortCodeView;

    @NonNull
    public final TextView operationPurposeView;

    public TransferBinding(@NonNull LinearLayout rootView, @NonNull TextView sepaLabelView,
            @NonNull TextView sepaFizNameView, @NonNull TextView sepaUrNameView,
            @NonNull TextView ibanView, @NonNull TextView recipientAccountView,
            @NonNull TextView sortCodeView, @NonNull TextView operationPurposeView) {
        this.rootView = rootView;
        this.sepaLabelView = sepaLabelView;
        this.sepaFizNameView = sepaFizNameView;
        this.sepaUrNameView = sepaUrNameView;
        this.ibanView = ibanView;
        this.recipientAccountView = recipientAccountView;
        this.sortCodeView = sortCodeView;
        this.operationPurposeView = operationPurposeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferBinding bind(@NonNull View root) {
        return new TransferBinding((LinearLayout) root, root.findViewById(R.id.sepaLabelView),
                root.findViewById(R.id.sepaFizNameView), root.findViewById(R.id.sepaUrNameView),
                root.findViewById(R.id.ibanView), root.findViewById(R.id.recipientAccountView),
                root.findViewById(R.id.sortCodeView), root.findViewById(R.id.operationPurposeView));
    }
}
