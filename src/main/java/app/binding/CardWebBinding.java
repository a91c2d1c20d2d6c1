/*
 * Groups a coordinator root with a card component, a nested scroll view, a button and a WebView
 * under final fields. No inflate or bind is defined, so callers build an instance through the
 * constructor from views they have already located. getRoot returns the coordinator root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.CardComponent;
import androidx.viewbinding.ViewBinding;

public final class CardWebBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CardComponent card;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final WebView webView;

  public CardWebBinding(@NonNull CoordinatorLayout rootLayout, @NonNull CardComponent card,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton actionButton,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.scrollView = scrollView;
    this.actionButton = actionButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
