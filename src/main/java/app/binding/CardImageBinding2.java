/*
 * Inflates the item_main_tiny_action layout, whose root is a MaterialCardView, and keeps
 * references to its image and text views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import com.cyrafen.unistream.R;

public final class CardImageBinding2 implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView text;

  public CardImageBinding2(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for layout parameters; the card is never added to it, so the caller
   * attaches the returned root itself, and the layout's root must be a MaterialCardView for the
   * cast.
   */
  @NonNull
  public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    MaterialCardView root = (MaterialCardView) inflater.inflate(R.layout.item_main_tiny_action, parent, false);
    return new CardImageBinding2(root, root.findViewById(R.id.image), root.findViewById(R.id.text));
  }
}
