/*
 * Holds a FrameLayout root with an image action button, a RecyclerView and a title, all passed in
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListWithActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final RecyclerView entriesRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * Each parameter has a distinct type, so a misordered call fails to compile instead of binding
   * the wrong view.
   */
  public ListWithActionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull RecyclerView entriesRecycler,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.entriesRecycler = entriesRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
