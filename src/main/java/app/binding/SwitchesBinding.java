/*
 * Holds a LinearLayout root with an icon and two switches, all passed in by the caller since there
 * is no inflate or bind method; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final SwitchMaterial firstSwitch;

    @NonNull
    public final SwitchMaterial secondSwitch;

    /**
     * firstSwitch and secondSwitch share the type SwitchMaterial, so their order in the call alone
     * decides which field gets which switch.
     */
    public SwitchesBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull SwitchMaterial firstSwitch,
            @NonNull SwitchMaterial secondSwitch
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
