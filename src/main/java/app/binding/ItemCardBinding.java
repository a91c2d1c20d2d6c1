/*
 * Inflates R.layout.item_card and checks that each required child exists before it builds the
 * binding. The root is a SwipeLayout and is stored twice, as rootView and as swipeLayout. inflate
 * looks the children up one at a time and keeps the id of the current lookup. The first lookup
 * that returns null ends the build, and the resource name of that id goes into the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;
import com.zerobranch.layout.SwipeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final MaterialTextView balanceView;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final DelimiterComponent delimiterView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final AppCompatImageView lockedImageView;

  @NonNull
  public final FrameLayout lockedLayout;

  @NonNull
  public final MaterialTextView nameView;

  @NonNull
  public final MaterialTextView numberView;

  @NonNull
  public final AppCompatImageView paymentSystemImageView;

  @NonNull
  public final MaterialTextView statusView;

  /**
   * Holds the same object as rootView, because inflate casts the inflated root for both arguments.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  public ItemCardBinding(@NonNull SwipeLayout rootView, @NonNull MaterialTextView balanceView,
      @NonNull AppCompatImageView cardImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageButton deleteButton, @NonNull DelimiterComponent delimiterView,
      @NonNull ImageButton editButton, @NonNull AppCompatImageView lockedImageView,
      @NonNull FrameLayout lockedLayout, @NonNull MaterialTextView nameView,
      @NonNull MaterialTextView numberView, @NonNull AppCompatImageView paymentSystemImageView,
      @NonNull MaterialTextView statusView, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.cardImageView = cardImageView;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
    this.delimiterView = delimiterView;
    this.editButton = editButton;
    this.lockedImageView = lockedImageView;
    this.lockedLayout = lockedLayout;
    this.nameView = nameView;
    this.numberView = numberView;
    this.paymentSystemImageView = paymentSystemImageView;
    this.statusView = statusView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_card, parent, false);
    // Holds the id of the lookup in progress, so that after a break the code below knows which
    // view was missing.
    int id;
    // The labeled block acts as a forward jump: each lookup must find its view, or break leaves
    // the block with id still set to that view's id. Only a full pass reaches the return.
    missingId: {
      id = R.id.balanceView;
      // findChildViewById searches the children of rootView and not rootView itself, and it
      // returns null when no child has the id.
      MaterialTextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      DelimiterComponent delimiterView = ViewBindings.findChildViewById(rootView, id);
      if (delimiterView == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.leftPartLayout;
      LinearLayout leftPartLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftPartLayout == null) {
        break missingId;
      }

      id = R.id.lockedImageView;
      AppCompatImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
        break missingId;
      }

      id = R.id.lockedLayout;
      FrameLayout lockedLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockedLayout == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      MaterialTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.numberView;
      MaterialTextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.paymentSystemImageView;
      AppCompatImageView paymentSystemImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSystemImageView == null) {
        break missingId;
      }

      id = R.id.rightPartLayout;
      LinearLayout rightPartLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightPartLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      MaterialTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast is safe only because item_card's root is a SwipeLayout; a different root type
      // throws ClassCastException here, after all the lookups have passed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // The order of the arguments must match the constructor; rootView and swipeLayout get the
      // same SwipeLayout.
      return new ItemCardBinding((SwipeLayout) rootView, balanceView, cardImageView, contentLayout,
          deleteButton, delimiterView, editButton, lockedImageView, lockedLayout, nameView,
          numberView, paymentSystemImageView, statusView, swipeLayout);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing deleteButton
    // produces a message ending in id/deleteButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once with NullPointerException instead of leaving a null field in
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
