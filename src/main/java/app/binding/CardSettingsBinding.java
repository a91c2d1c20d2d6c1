package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

/** Views of the fragment_card_settings layout. */
public final class CardSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutView;

    @NonNull
    public final TextView lockView;

    public CardSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutView,
            @NonNull TextView lockView) {
        this.rootView = rootView;
        this.aboutView = aboutView;
        this.lockView = lockView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CardSettingsBinding bind(@NonNull View root) {
        return new CardSettingsBinding((LinearLayout) root, root.findViewById(R.id.aboutView),
                root.findViewById(R.id.lockView));
    }
}
