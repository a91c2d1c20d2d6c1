package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.file_view.FileView;
import com.cyrafen.unistream.presentation.custom.unifields.UniInputLayout;
import com.google.android.material.button.MaterialButton;

/** Views of the fragment_message layout. */
public final class MessageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final UniInputLayout emailView;

    @NonNull
    public final UniInputLayout messageView;

    @NonNull
    public final MaterialButton fileAttachButton;

    @NonNull
    public final FileView fileView;

    @NonNull
    public final MaterialButton sendButton;

    public MessageBinding(@NonNull CoordinatorLayout rootView, @NonNull UniInputLayout emailView,
            @NonNull UniInputLayout messageView, @NonNull MaterialButton fileAttachButton,
            @NonNull FileView fileView, @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.emailView = emailView;
        this.messageView = messageView;
        this.fileAttachButton = fileAttachButton;
        this.fileView = fileView;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MessageBinding bind(@NonNull View root) {
        return new MessageBinding((CoordinatorLayout) root, root.findViewById(R.id.emailView),
                root.findViewById(R.id.messageView), root.findViewById(R.id.fileAttachButton),
                root.findViewById(R.id.fileView), root.findViewById(R.id.sendButton));
    }
}
