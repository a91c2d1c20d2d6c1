/*
 * Binds a CoordinatorLayout screen holding one switch and one text view. inflate builds
 * R.layout.fragment_security and defers to bind, which casts the root and finds both children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyrafen.unistream.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final SwitchMaterial settingsSwitch;

  public SettingsSwitchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchMaterial settingsSwitch, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.settingsSwitch = settingsSwitch;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps attaching under the control of
    // attachToParent; parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchBinding bind(@NonNull View root) {
    // switchView becomes settingsSwitch and descriptionView headerText; the two results are cast
    // to different types, so reordering them throws ClassCastException at runtime.
    return new SettingsSwitchBinding((CoordinatorLayout) root,
        root.findViewById(R.id.switchView), root.findViewById(R.id.descriptionView));
  }
}
