/*
 * Wraps a CoordinatorLayout screen whose views are found by bind: a nested ToolbarBinding, three
 * text views and two cards. An instance comes from bind or the constructor, so the caller must
 * already hold the root view, for example from its own inflation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardSummaryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Built by delegating to ToolbarBinding.bind with the view whose id is cardLayout, rather than
   * stored from a direct findViewById.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView valueView;

  @NonNull
  public final MaterialCardView secondCard;

  public CardSummaryBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView titleView, @NonNull MaterialCardView firstCard,
      @NonNull MaterialTextView subtitleView, @NonNull MaterialTextView valueView,
      @NonNull MaterialCardView secondCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.firstCard = firstCard;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.secondCard = secondCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View root) {
    // Mapping by position: requisitesView goes to titleView, transferCardView to firstCard,
    // historyView to subtitleView, settingsView to valueView and receiveCardView to secondCard.
    return new CardSummaryBinding((CoordinatorLayout) root,
        ToolbarBinding.bind(root.findViewById(R.id.cardLayout)),
        root.findViewById(R.id.requisitesView), root.findViewById(R.id.transferCardView),
        root.findViewById(R.id.historyView), root.findViewById(R.id.settingsView),
        root.findViewById(R.id.receiveCardView));
  }
}
