/*
 * Binds a list item with a LinearLayout root, a delimiter and a text view, and checks that each
 * required child exists. inflate builds the item unattached and looks up both children inside a
 * labelled block. It either returns the binding or throws with the name of the first missing ID.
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

public final class LocaleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DelimiterComponent delimiter;

  @NonNull
  public final TextView localeText;

  /**
   * Parameters come text first, then delimiter, while the fields are declared the other way round;
   * inflate passes them in parameter order.
   */
  public LocaleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView localeText,
      @NonNull DelimiterComponent delimiter) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.localeText = localeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_locale, parent, false);
    // id always holds the ID currently being checked, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.delimiterView;
      DelimiterComponent delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.localeView;
      TextView localeText = ViewBindings.findChildViewById(rootView, id);
      if (localeText == null) {
        break missingId;
      }

      return new LocaleItemBinding((LinearLayout) rootView, localeText, delimiter);
    }
    // Reached only through a break. For example, if the delimiter is found but the text is not, id
    // is R.id.localeView and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
