package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

/** Views of the layout_transfer_card layout. */
public final class TransferCardFieldsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardNumberView;

    @NonNull
    public final AppCompatImageView cardNumberImageView;

    @NonNull
    public final TextView cardNumberInfoView;

    public TransferCardFieldsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cardNumberView, @NonNull AppCompatImageView cardNumberImageView,
            @NonNull TextView cardNumberInfoView) {
        this.rootView = rootView;
        this.cardNumberView = cardNumberView;
        this.cardNumberImageView = cardNumberImageView;
        this.cardNumberInfoView = cardNumberInfoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransferCardFieldsBinding bind(@NonNull View root) {
        return new TransferCardFieldsBinding((LinearLayout) root,
                root.findViewById(R.id.cardNumberView), root.findViewById(R.id.cardNumberImageView),
                root.findViewById(R.id.cardNumberInfoView));
    }
}
