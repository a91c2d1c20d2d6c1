/*
 * Wraps an already inflated FrameLayout root and its recycler list, found by the ID list in bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;

public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  public RecyclerFrameBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFrameBinding bind(@NonNull View root) {
    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new RecyclerFrameBinding((FrameLayout) root, root.findViewById(R.id.list));
  }
}
