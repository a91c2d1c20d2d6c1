/*
 * Inflates item_transfer_country and checks that its country text, delimiter and wide delimiter
 * are present before building the binding. The lookups run in a fixed order inside a labeled
 * block. The first missing view ends the block and becomes a NullPointerException that names that
 * view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.DelimiterComponent;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final View wideDelimiter;

  public CountryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView countryView,
      @NonNull DelimiterComponent delimiter, @NonNull View wideDelimiter) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.delimiter = delimiter;
    this.wideDelimiter = wideDelimiter;
  }

  /**
   * There is no attach flag, so the row is never added to parent here, and the caller must add it.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_transfer_country, parent, false);
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break missingId skips the return and lands on the throw with id still set to the failed
    // lookup. For example, if countryView is found but delimiterView is not, the message names
    // delimiterView.
    missingId: {
      id = R.id.countryView;
      TextView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.delimiterView;
      DelimiterComponent delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.wideDelimiterView;
      View wideDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (wideDelimiter == null) {
        break missingId;
      }

      return new CountryItemBinding((LinearLayout) rootView, countryView, delimiter,
          wideDelimiter);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
