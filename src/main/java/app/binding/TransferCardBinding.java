/*
 * Inflates item_transfer_card, whose root is a CardView, and resolves twelve child views: labels,
 * amounts, images, a nested ConstraintLayout and several texts. Each lookup runs inside a labeled
 * block in a fixed order, and all twelve must succeed before the constructor runs. The first
 * failure skips to a NullPointerException naming that view. There is no bind method, so apart from
 * the constructor, this inflate is the only way to obtain the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrafen.unistream.R;

public final class TransferCardBinding implements ViewBinding {
  /**
   * The root is the CardView itself, as cast in inflate.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView acceptedAmountLabel;

  @NonNull
  public final TextView acceptedAmount;

  /**
   * This is typed as MaterialTextView, so it exposes text-view methods; a click listener still
   * attaches through the ordinary View method.
   */
  @NonNull
  public final MaterialTextView addCardButton;

  /**
   * A ConstraintLayout nested inside the card. The other children are found by searching each
   * subtree, so they need not be its direct children.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView transferDisabled;

  @NonNull
  public final TextView unistreamCardBalance;

  @NonNull
  public final TextView unistreamCard;

  public TransferCardBinding(@NonNull CardView rootView,
      @NonNull TextView acceptedAmountLabel, @NonNull TextView acceptedAmount,
      @NonNull MaterialTextView addCardButton, @NonNull ConstraintLayout cardContentLayout,
      @NonNull AppCompatImageView cardImage, @NonNull TextView cardNumber,
      @NonNull AppCompatImageView checkImage, @NonNull TextView feeLabel, @NonNull TextView fee,
      @NonNull TextView transferDisabled, @NonNull TextView unistreamCardBalance,
      @NonNull TextView unistreamCard) {
    this.rootView = rootView;
    this.acceptedAmountLabel = acceptedAmountLabel;
    this.acceptedAmount = acceptedAmount;
    this.addCardButton = addCardButton;
    this.cardContentLayout = cardContentLayout;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.checkImage = checkImage;
    this.feeLabel = feeLabel;
    this.fee = fee;
    this.transferDisabled = transferDisabled;
    this.unistreamCardBalance = unistreamCardBalance;
    this.unistreamCard = unistreamCard;
  }

  /**
   * Nothing is attached here. The card is inflated against parent only for layout params, and the
   * caller adds it where it belongs.
   */
  @NonNull
  public static TransferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_transfer_card, parent, false);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if the first eleven views exist but unistreamCardView does not, id ends as
    // R.id.unistreamCardView and the exception names it. None of the views found so far are kept.
    missingId: {
      id = R.id.acceptedAmountLabelView;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns null on a miss.
      TextView acceptedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptedAmountLabel == null) {
        break missingId;
      }

      id = R.id.acceptedAmountView;
      TextView acceptedAmount = ViewBindings.findChildViewById(rootView, id);
      if (acceptedAmount == null) {
        break missingId;
      }

      id = R.id.addCardButton;
      MaterialTextView addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.cardContentLayout;
      ConstraintLayout cardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContentLayout == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardNumberView;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      AppCompatImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.feeLabelView;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.feeView;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.transferDisabledView;
      TextView transferDisabled = ViewBindings.findChildViewById(rootView, id);
      if (transferDisabled == null) {
        break missingId;
      }

      id = R.id.unistreamCardBalanceView;
      TextView unistreamCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (unistreamCardBalance == null) {
        break missingId;
      }

      id = R.id.unistreamCardView;
      TextView unistreamCard = ViewBindings.findChildViewById(rootView, id);
      if (unistreamCard == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast needs the inflated root
      // to be a CardView.
      return new TransferCardBinding((CardView) rootView, acceptedAmountLabel, acceptedAmount,
          addCardButton, cardContentLayout, cardImage, cardNumber, checkImage, feeLabel, fee,
          transferDisabled, unistreamCardBalance, unistreamCard);
    }
    // id is always assigned at this point, because every break follows an assignment.
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
