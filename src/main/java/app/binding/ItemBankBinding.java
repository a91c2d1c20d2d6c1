package app.binding;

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

/** Views of the item_bank layout. */
public final class ItemBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final AppCompatImageView markView;

    @NonNull
    public final AppCompatImageView checkView;

    @NonNull
    public final DelimiterComponent delimiterView;

    @NonNull
    public final View wideDelimiterView;

    public ItemBankBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView,
            @NonNull AppCompatImageView markView, @NonNull AppCompatImageView checkView,
            @NonNull DelimiterComponent delimiterView, @NonNull View wideDelimiterView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.markView = markView;
        this.checkView = checkView;
        this.delimiterView = delimiterView;
        this.wideDelimiterView = wideDelimiterView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bank, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemBankBinding bind(@NonNull View root) {
        return new ItemBankBinding((LinearLayout) root, root.findViewById(R.id.nameView),
                root.findViewById(R.id.markView), root.findViewById(R.id.checkView),
                root.findViewById(R.id.delimiterView), root.findViewById(R.id.wideDelimiterView));
    }
}
