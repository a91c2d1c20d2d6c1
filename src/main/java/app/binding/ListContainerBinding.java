/*
 * Holds a FrameLayout root, an inner frame, a title and a RecyclerView, all supplied by the caller
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * itemsContainer and rootView share a type, so passing them in the wrong order compiles without
   * error.
   */
  public ListContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemsContainer, @NonNull AppCompatTextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemsContainer = itemsContainer;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
