/*
 * Holds the views of a form screen: a categories component, three editable fields, a title, a
 * submit button, a scan view and two CoordinatorLayouts, one the root and one kept as
 * contentLayout. There is no inflate or bind method, so the caller gathers every view and passes
 * them in constructor order. getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;
import com.cyrafen.unistream.presentation.custom.scan_document.ScanDocumentView;

public final class ScanDocumentFormBinding implements ViewBinding {
    /**
     * categories is declared first but is the second constructor argument, after rootLayout.
     */
    @NonNull
    public final CategoriesComponent categories;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final EditableFieldComponent firstField;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditableFieldComponent secondField;

    @NonNull
    public final EditableFieldComponent thirdField;

    @NonNull
    public final CoordinatorLayout contentLayout;

    @NonNull
    public final ScanDocumentView scanView;

    /**
     * rootLayout and contentLayout are both CoordinatorLayouts, and the three
     * EditableFieldComponent arguments share one type, so swapping within either group compiles
     * but points fields at the wrong views.
     */
    public ScanDocumentFormBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull CategoriesComponent categories,
            @NonNull MaterialButton submitButton,
            @NonNull EditableFieldComponent firstField,
            @NonNull TextView titleText,
            @NonNull EditableFieldComponent secondField,
            @NonNull EditableFieldComponent thirdField,
            @NonNull CoordinatorLayout contentLayout,
            @NonNull ScanDocumentView scanView
    ) {
        this.rootLayout = rootLayout;
        this.categories = categories;
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.titleText = titleText;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.contentLayout = contentLayout;
        this.scanView = scanView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
