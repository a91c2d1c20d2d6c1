package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

/** Views of the dialog_sbp_select_bank_account layout. */
public final class DialogSbpSelectBankAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final RecyclerView accountsView;

    public DialogSbpSelectBankAccountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView labelView, @NonNull RecyclerView accountsView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.accountsView = accountsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSbpSelectBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sbp_select_bank_account, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogSbpSelectBankAccountBinding bind(@NonNull View root) {
        return new DialogSbpSelectBankAccountBinding((LinearLayout) root,
                root.findViewById(R.id.labelView), root.findViewById(R.id.accountsView));
    }
}
