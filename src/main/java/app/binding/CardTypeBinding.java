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

/** Views of the fragment_card_type layout. */
public final class CardTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView virtualCardView;

    @NonNull
    public final TextView plasticCardView;

    public CardTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView virtualCardView,
            @NonNull TextView plasticCardView) {
        this.rootView = rootView;
        this.virtualCardView = virtualCardView;
        this.plasticCardView = plasticCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_type, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CardTypeBinding bind(@NonNull View root) {
        return new CardTypeBinding((LinearLayout) root, root.findViewById(R.id.virtualCardView),
                root.findViewById(R.id.plasticCardView));
    }
}
