package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

/** Views of the layout_shutdown layout. */
public final class ShutdownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView messageView;

    public ShutdownBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView messageView) {
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ShutdownBinding bind(@NonNull View root) {
        return new ShutdownBinding((ConstraintLayout) root, root.findViewById(R.id.messageView));
    }
}
