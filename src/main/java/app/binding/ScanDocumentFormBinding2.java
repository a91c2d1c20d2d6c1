/*
 * Holds a coordinator root as final fields, together with a categories component, a submit button
 * and four editable field components. It also holds a second coordinator layout and a scan
 * document view. No inflate or bind is defined, so callers pass already-found views to the
 * constructor, and getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;
import com.cyrafen.unistream.presentation.custom.scan_document.ScanDocumentView;
import androidx.viewbinding.ViewBinding;

public final class ScanDocumentFormBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CategoriesComponent categories;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditableFieldComponent editableFieldOne;

  @NonNull
  public final EditableFieldComponent editableFieldTwo;

  @NonNull
  public final EditableFieldComponent editableFieldThree;

  @NonNull
  public final EditableFieldComponent editableFieldFour;

  /**
   * A second CoordinatorLayout of the same type as rootLayout; getRoot returns only rootLayout, so
   * this container is reached through this field alone.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final ScanDocumentView scanDocument;

  /**
   * rootLayout and containerLayout share a type, as do the four editable fields. Swapping them
   * among themselves compiles and runs, so the order must match the caller's lookups.
   */
  public ScanDocumentFormBinding2(@NonNull CoordinatorLayout rootLayout,
      @NonNull CategoriesComponent categories, @NonNull MaterialButton submitButton,
      @NonNull EditableFieldComponent editableFieldOne,
      @NonNull EditableFieldComponent editableFieldTwo,
      @NonNull EditableFieldComponent editableFieldThree,
      @NonNull EditableFieldComponent editableFieldFour,
      @NonNull CoordinatorLayout containerLayout, @NonNull ScanDocumentView scanDocument) {
    this.rootLayout = rootLayout;
    this.categories = categories;
    this.submitButton = submitButton;
    this.editableFieldOne = editableFieldOne;
    this.editableFieldTwo = editableFieldTwo;
    this.editableFieldThree = editableFieldThree;
    this.editableFieldFour = editableFieldFour;
    this.containerLayout = containerLayout;
    this.scanDocument = scanDocument;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
