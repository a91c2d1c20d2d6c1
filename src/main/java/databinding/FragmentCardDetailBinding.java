package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import com.google.android.material.button.MaterialButton;

/** Views of the fragment_card_detail layout. */
public final class FragmentCardDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final UniAppBar cardDetailToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView operationsView;

    @NonNull
    public final MaterialButton btnCancel;

    public FragmentCardDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull UniAppBar cardDetailToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerView operationsView, @NonNull MaterialButton btnCancel) {
        this.rootView = rootView;
        this.cardDetailToolbar = cardDetailToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.operationsView = operationsView;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentCardDetailBinding bind(@NonNull View root) {
        return new FragmentCardDetailBinding((CoordinatorLayout) root,
                root.findViewById(R.id.cardDetailToolbar),
                root.findViewById(R.id.swipeRefreshLayout), root.findViewById(R.id.operationsView),
                root.findViewById(R.id.btnCancel));
    }
}
