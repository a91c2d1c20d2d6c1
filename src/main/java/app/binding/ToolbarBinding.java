package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.textview.MaterialTextView;

/** Views of the layout_unistream_card layout. */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout lockedLayout;

    @NonNull
    public final AppCompatImageView lockedView;

    @NonNull
    public final MaterialTextView numberView;

    @NonNull
    public final MaterialTextView balanceView;

    @NonNull
    public final AppCompatImageView paymentSystemImageView;

    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout lockedLayout,
            @NonNull AppCompatImageView lockedView, @NonNull MaterialTextView numberView,
            @NonNull MaterialTextView balanceView,
            @NonNull AppCompatImageView paymentSystemImageView) {
        this.rootView = rootView;
        this.lockedLayout = lockedLayout;
        this.lockedView = lockedView;
        this.numberView = numberView;
        this.balanceView = balanceView;
        this.paymentSystemImageView = paymentSystemImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View root) {
        return new ToolbarBinding((ConstraintLayout) root, root.findViewById(R.id.lockedLayout),
                root.findViewById(R.id.lockedView), root.findViewById(R.id.numberView),
                root.findViewById(R.id.balanceView),
                root.findViewById(R.id.paymentSystemImageView));
    }
}
