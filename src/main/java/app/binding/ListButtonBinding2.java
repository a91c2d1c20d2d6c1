/*
 * Binds fragment_mobile_card_selection, a ConstraintLayout with a RecyclerView and a
 * MaterialButton. inflate delegates to bind after the optional attach, so both routes produce the
 * same binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;

public final class ListButtonBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialButton button;

  public ListButtonBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.list = list;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view gets layout params derived from parent without being
    // attached; attaching is left to the flag.
    View root = inflater.inflate(R.layout.fragment_mobile_card_selection, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ListButtonBinding2 bind(@NonNull View root) {
    // Field names differ from the layout ids: list comes from R.id.cardsView and button from
    // R.id.continueButton. Searching the layout by field name will not find them.
    return new ListButtonBinding2((ConstraintLayout) root, root.findViewById(R.id.cardsView),
        root.findViewById(R.id.continueButton));
  }
}
