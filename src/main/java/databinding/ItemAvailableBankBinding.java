package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

/** Views of the item_available_bank layout. */
public final class ItemAvailableBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView selectedIcon;

    @NonNull
    public final DelimiterComponent divider;

    public ItemAvailableBankBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull AppCompatImageView selectedIcon, @NonNull DelimiterComponent divider) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.selectedIcon = selectedIcon;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvailableBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_available_bank, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemAvailableBankBinding bind(@NonNull View root) {
        return new ItemAvailableBankBinding((LinearLayout) root, root.findViewById(R.id.nameText),
                root.findViewById(R.id.selectedIcon), root.findViewById(R.id.divider));
    }
}
