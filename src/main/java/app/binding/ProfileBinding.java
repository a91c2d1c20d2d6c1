package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Views of the fragment_profile layout. */
public final class ProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final UniAppBar profileToolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView personalDataTitleView;

    @NonNull
    public final TextView personalDataView;

    @NonNull
    public final TextView innView;

    @NonNull
    public final DelimiterComponent innDelimiterView;

    @NonNull
    public final TextView securityView;

    @NonNull
    public final TextView hideBalanceView;

    @NonNull
    public final DelimiterComponent hideBalanceDelimiterView;

    @NonNull
    public final TextView sbpView;

    @NonNull
    public final DelimiterComponent sbpDelimiterView;

    @NonNull
    public final TextView settingsTitleView;

    @NonNull
    public final TextView languageView;

    @NonNull
    public final SwitchMaterial newsView;

    @NonNull
    public final TextView supportTitleView;

    @NonNull
    public final TextView contactUsView;

    @NonNull
    public final TextView informationView;

    @NonNull
    public final TextView offerView;

    @NonNull
    public final TextView offerKzView;

    public ProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull UniAppBar profileToolbar,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView personalDataTitleView,
            @NonNull TextView personalDataView, @NonNull TextView innView,
            @NonNull DelimiterComponent innDelimiterView, @NonNull TextView securityView,
            @NonNull TextView hideBalanceView, @NonNull DelimiterComponent hideBalanceDelimiterView,
            @NonNull TextView sbpView, @NonNull DelimiterComponent sbpDelimiterView,
            @NonNull TextView settingsTitleView, @NonNull TextView languageView,
            @NonNull SwitchMaterial newsView, @NonNull TextView supportTitleView,
            @NonNull TextView contactUsView, @NonNull TextView informationView,
            @NonNull TextView offerView, @NonNull TextView offerKzView) {
        this.rootView = rootView;
        this.profileToolbar = profileToolbar;
        this.toolbarLayout = toolbarLayout;
        this.personalDataTitleView = personalDataTitleView;
        this.personalDataView = personalDataView;
        this.innView = innView;
        this.innDelimiterView = innDelimiterView;
        this.securityView = securityView;
        this.hideBalanceView = hideBalanceView;
        this.hideBalanceDelimiterView = hideBalanceDelimiterView;
        this.sbpView = sbpView;
        this.sbpDelimiterView = sbpDelimiterView;
        this.settingsTitleView = settingsTitleView;
        this.languageView = languageView;
        this.newsView = newsView;
        this.supportTitleView = supportTitleView;
        this.contactUsView = contactUsView;
        this.informationView = informationView;
        this.offerView = offerView;
        this.offerKzView = offerKzView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View root) {
        return new ProfileBinding((CoordinatorLayout) root, root.findViewById(R.id.profileToolbar),
                root.findViewById(R.id.toolbarLayout),
                root.findViewById(R.id.personalDataTitleView),
                root.findViewById(R.id.personalDataView), root.findViewById(R.id.innView),
                root.findViewById(R.id.innDelimiterView), root.findViewById(R.id.securityView),
                root.findViewById(R.id.hideBalanceView),
                root.findViewById(R.id.hideBalanceDelimiterView), root.findViewById(R.id.sbpView),
                root.findViewById(R.id.sbpDelimiterView), root.findViewById(R.id.settingsTitleView),
                root.findViewById(R.id.languageView), root.findViewById(R.id.newsView),
                root.findViewById(R.id.supportTitleView), root.findViewById(R.id.contactUsView),
                root.findViewById(R.id.informationView), root.findViewById(R.id.offerView),
                root.findViewById(R.id.offerKzView));
    }
}
