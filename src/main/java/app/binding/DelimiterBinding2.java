/*
 * Binds the item_sbp_bank_account layout, whose root is a FrameLayout, to two text views, an image
 * and a delimiter component. inflate builds the item and bind resolves its children by id, giving
 * a holder whose fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;
import androidx.viewbinding.ViewBinding;

public final class DelimiterBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final DelimiterComponent delimiter;

  public DelimiterBinding2(@NonNull FrameLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull AppCompatImageView iconImage,
      @NonNull DelimiterComponent delimiter) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.delimiter = delimiter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DelimiterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sbp_bank_account, parent, false);
    // Adds the view only on request; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static DelimiterBinding2 bind(@NonNull View root) {
    // Field to id: titleText is accountView, subtitleText amountView, iconImage checkImageView and
    // delimiter separatorView. The cast requires the item root to be a FrameLayout.
    return new DelimiterBinding2((FrameLayout) root, root.findViewById(R.id.accountView),
        root.findViewById(R.id.amountView), root.findViewById(R.id.checkImageView),
        root.findViewById(R.id.separatorView));
  }
}
