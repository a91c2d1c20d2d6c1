package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

/**
 * The points map screen: the map's container, the country and filter buttons and the sheet of a
 * tapped cluster.
 */
public final class FragmentPointsMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;
  @NonNull
  public final FrameLayout mapContainer;
  @NonNull
  public final Button countryButton;
  @NonNull
  public final Button filterButton;
  @NonNull
  public final LinearLayout clusterSheet;

  public FragmentPointsMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout mapContainer,
      @NonNull Button countryButton, @NonNull Button filterButton, @NonNull LinearLayout clusterSheet) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.countryButton = countryButton;
    this.filterButton = filterButton;
    this.clusterSheet = clusterSheet;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsMapBinding bind(@NonNull View root) {
    return new FragmentPointsMapBinding((CoordinatorLayout) root, root.findViewById(R.id.map_container),
        root.findViewById(R.id.country_button), root.findViewById(R.id.filter_button),
        root.findViewById(R.id.cluster_sheet));
  }
}
