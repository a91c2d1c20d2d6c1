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

/** Views of the dialog_select_item layout. */
public final class DialogSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final RecyclerView actionsView;

    public DialogSelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView labelView,
            @NonNull RecyclerView actionsView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.actionsView = actionsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogSelectItemBinding bind(@NonNull View root) {
        return new DialogSelectItemBinding((LinearLayout) root, root.findViewById(R.id.labelView),
                root.findViewById(R.id.actionsView));
    }
}
