package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyrafen.unistream.presentation.custom.DelimiterComponent;
import androidx.viewbinding.ViewBinding;

/**
 * Final view references under a FrameLayout root, set once.
 */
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

  /**
   * titleText and subtitleText share a type, so only argument position separates them.
   */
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
}
