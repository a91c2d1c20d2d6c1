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
import com.cyrafen.unistream.presentation.custom.AccountComponent;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** Views of the fragment_sbp_settings layout. */
public final class SbpSettingsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final SwitchMaterial sbpEnableSwitch;

    @NonNull
    public final TextView accountLabelView;

    @NonNull
    public final AccountComponent accountView;

    @NonNull
    public final TextView unistreamAsDefaultView;

    @NonNull
    public final DelimiterComponent unistreamAsDefaultDelimiterView;

    @NonNull
    public final TextView requestFromOtherBankView;

    @NonNull
    public final DelimiterComponent requestFromOtherBankDelimiterView;

    @NonNull
    public final TextView linkAccountSettingsView;

    public SbpSettingsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SwitchMaterial sbpEnableSwitch, @NonNull TextView accountLabelView,
            @NonNull AccountComponent accountView, @NonNull TextView unistreamAsDefaultView,
            @NonNull DelimiterComponent unistreamAsDefaultDelimiterView,
            @NonNull TextView requestFromOtherBankView,
            @NonNull DelimiterComponent requestFromOtherBankDelimiterView,
            @NonNull TextView linkAccountSettingsView) {
        this.rootView = rootView;
        this.sbpEnableSwitch = sbpEnableSwitch;
        this.accountLabelView = accountLabelView;
        this.accountView = accountView;
        this.unistreamAsDefaultView = unistreamAsDefaultView;
        this.unistreamAsDefaultDelimiterView = unistreamAsDefaultDelimiterView;
        this.requestFromOtherBankView = requestFromOtherBankView;
        this.requestFromOtherBankDelimiterView = requestFromOtherBankDelimiterView;
        this.linkAccountSettingsView = linkAccountSettingsView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbpSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sbp_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static SbpSettingsBinding bind(@NonNull View root) {
        return new SbpSettingsBinding((CoordinatorLayout) root,
                root.findViewById(R.id.sbpEnableSwitch), root.findViewById(R.id.accountLabelView),
                root.findViewById(R.id.accountView), root.findViewById(R.id.unistreamAsDefaultView),
                root.findViewById(R.id.unistreamAsDefaultDelimiterView),
                root.findViewById(R.id.requestFromOtherBankView),
                root.findViewById(R.id.requestFromOtherBankDelimiterView),
                root.findViewById(R.id.linkAccountSettingsView));
    }
}
