package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of the activity_root layout. */
public final class RootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView hostFragment;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final LinearLayout vpnHintLayout;

    @NonNull
    public final AppCompatImageView closeVpnHintView;

    @NonNull
    public final RelativeCloseButtonBinding noInternetLayout;

    @NonNull
    public final ShutdownBinding shutdownLayout;

    @NonNull
    public final EmptyStateBinding stateLayout;

    @NonNull
    public final View overlayView;

    public RootBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView hostFragment,
            @NonNull BottomNavigationView bottomNavigationView, @NonNull LinearLayout vpnHintLayout,
            @NonNull AppCompatImageView closeVpnHintView,
            @NonNull RelativeCloseButtonBinding noInternetLayout,
            @NonNull ShutdownBinding shutdownLayout, @NonNull EmptyStateBinding stateLayout,
            @NonNull View overlayView) {
        this.rootView = rootView;
        this.hostFragment = hostFragment;
        this.bottomNavigationView = bottomNavigationView;
        this.vpnHintLayout = vpnHintLayout;
        this.closeVpnHintView = closeVpnHintView;
        this.noInternetLayout = noInternetLayout;
        this.shutdownLayout = shutdownLayout;
        this.stateLayout = stateLayout;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_root, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static RootBinding bind(@NonNull View root) {
        return new RootBinding((ConstraintLayout) root, root.findViewById(R.id.hostFragment),
                root.findViewById(R.id.bottomNavigationView), root.findViewById(R.id.vpnHintLayout),
                root.findViewById(R.id.closeVpnHintView),
                RelativeCloseButtonBinding.bind(root.findViewById(R.id.noInternetLayout)),
                ShutdownBinding.bind(root.findViewById(R.id.shutdownLayout)),
                EmptyStateBinding.bind(root.findViewById(R.id.stateLayout)),
                root.findViewById(R.id.overlayView));
    }
}
