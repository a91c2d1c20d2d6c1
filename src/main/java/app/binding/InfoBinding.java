package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/** Views of one layout; its user inflates it and looks the views up. */
public final class InfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView cancellationView;

    @NonNull
    public final TextView changesView;

    @NonNull
    public final TextView feesView;

    @NonNull
    public final TextView limitsView;

    @NonNull
    public final TextView problemsView;

    public InfoBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cancellationView,
            @NonNull TextView changesView, @NonNull TextView feesView, @NonNull TextView limitsView,
            @NonNull TextView problemsView) {
        this.rootView = rootView;
        this.cancellationView = cancellationView;
        this.changesView = changesView;
        this.feesView = feesView;
        this.limitsView = limitsView;
        this.problemsView = problemsView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
