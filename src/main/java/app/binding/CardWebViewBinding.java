package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.CardComponent;

import s1.a_2;

/**
 * Fields are final and assigned only here, so webView and scrollView stay the same instances for
 * the binding's lifetime.
 */
public final class CardWebViewBinding implements a_2 {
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

}
