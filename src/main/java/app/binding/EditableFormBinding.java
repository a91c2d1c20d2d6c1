/*
 * Binds the fragment_personal_data screen: a CoordinatorLayout root with an inner
 * CoordinatorLayout for content, five EditableFieldComponent inputs, a CategoriesComponent and a
 * save button. inflate creates the tree, optionally attaches it, then calls bind, which finds
 * every child by id and passes them positionally to the constructor. Five constructor parameters
 * share one type, so the pairing of ids to fields is fixed only by argument order in bind, and the
 * compiler cannot detect a reordering.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.google.android.material.button.MaterialButton;
import com.cyrafen.unistream.presentation.custom.fields.CategoriesComponent;
import com.cyrafen.unistream.presentation.custom.fields.EditableFieldComponent;

/** Биндинг формы с редактируемыми полями. */
public final class EditableFormBinding implements ViewBinding
{

    /** Корневой экран. */
    @NonNull
    public final CoordinatorLayout root;

    /** Контейнер формы. */
    @NonNull
    public final CoordinatorLayout contentLayout;

    /** Имя. */
    @NonNull
    public final EditableFieldComponent nameField;

    /** Телефон. */
    @NonNull
    public final EditableFieldComponent phoneField;

    /** Email. */
    @NonNull
    public final EditableFieldComponent emailField;

    /** Адрес. */
    @NonNull
    public final EditableFieldComponent addressField;

    /** Заметка. */
    @NonNull
    public final EditableFieldComponent noteField;

    /** Категории. */
    @NonNull
    public final CategoriesComponent categories;

    /** Кнопка сохранения. */
    @NonNull
    public final MaterialButton saveButton;

    /** Конструктор. */
    public EditableFormBinding(@NonNull final CoordinatorLayout root,
            @NonNull final CategoriesComponent categories,
            @NonNull final EditableFieldComponent nameField,
            @NonNull final EditableFieldComponent phoneField,
            @NonNull final EditableFieldComponent emailField,
            @NonNull final EditableFieldComponent addressField,
            @NonNull final EditableFieldComponent noteField,
            @NonNull final CoordinatorLayout contentLayout,
            @NonNull final MaterialButton saveButton)
    {
        // In the parameter list, categories comes first and contentLayout comes near the end,
        // unlike the field order. Any change to this list must be mirrored position for position
        // in bind.
        this.root = root;
        this.categories = categories;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.addressField = addressField;
        this.noteField = noteField;
        this.contentLayout = contentLayout;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }

    @NonNull
    public static EditableFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent supplies layout params during inflation. It is added to only when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static EditableFormBinding bind(@NonNull View root)
    {
        // Root must be a CoordinatorLayout. The n-th lookup fills the n-th constructor argument,
        // so reordering the lookups changes which field receives which view.
        return new EditableFormBinding((CoordinatorLayout) root,
                root.findViewById(R.id.categoriesView), root.findViewById(R.id.lastNameView),
                root.findViewById(R.id.firstNameView), root.findViewById(R.id.emailView),
                root.findViewById(R.id.middleNameView), root.findViewById(R.id.phoneView),
                root.findViewById(R.id.contentLayout), root.findViewById(R.id.saveButton));
    }
}
