/*
 * Binds the fragment_link_account_settings layout to a list and a text input under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks both views up by id
 * and constructs the binding that getRoot exposes.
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
import com.google.android.material.textfield.TextInputEditText;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextInputEditText inputField;

  public SearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView,
      @NonNull TextInputEditText inputField) {
    this.rootView = rootView;
    this.listView = listView;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view the layout root. Attaching happens on the next line
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_link_account_settings, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View root) {
    // listView comes from id accountLinksView and inputField from queryEditText.
    return new SearchInputBinding((ConstraintLayout) root,
        root.findViewById(R.id.accountLinksView), root.findViewById(R.id.queryEditText));
  }
}
