/*
 * Holds the views of an item with a LinearLayout root, an action card, a file view and a name
 * text. The caller supplies all of them, since there is no inflate or bind method.
 * getTitleTextView exposes nameText under a second name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.presentation.custom.ActionCardComponent;
import com.cyrafen.unistream.presentation.custom.file_view.FileView;

public final class FileItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ActionCardComponent actionCard;

    @NonNull
    public final FileView fileView;

    @NonNull
    public final TextView nameText;

    public FileItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ActionCardComponent actionCard,
            @NonNull FileView fileView,
            @NonNull TextView nameText
    ) {
        this.rootLayout = rootLayout;
        this.actionCard = actionCard;
        this.fileView = fileView;
        this.nameText = nameText;
    }

    /** The title text, under the name ScanDocumentView reads it. */
    @NonNull
    public TextView getTitleTextView() {
        // Returns the same object as the public nameText field, so a change made through either
        // one affects a single view.
        return nameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
