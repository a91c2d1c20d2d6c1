/*
 * Holds typed references to the fragment_transfer_edit_card layout: a card component, a button, a
 * nested scroll view and a web view under a ConstraintLayout root. inflate creates the tree
 * unattached and optionally adds it to the parent before calling bind, which locates each child by
 * an ID matching its field name and passes them in constructor order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.CardComponent;

import androidx.viewbinding.ViewBinding;

public final class CardWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardComponent card;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webView;

  public CardWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardComponent card,
      @NonNull MaterialButton button, @NonNull NestedScrollView scrollView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.card = card;
    this.button = button;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_transfer_edit_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static CardWebViewBinding bind(@NonNull View root) {
    // The root must be a ConstraintLayout; arguments follow the constructor order of card, button,
    // scroll view, web view.
    return new CardWebViewBinding((ConstraintLayout) root, root.findViewById(R.id.card),
        root.findViewById(R.id.button), root.findViewById(R.id.scrollView),
        root.findViewById(R.id.webView));
  }
}
