/*
 * Wraps a LinearLayout and its resendCodeTime TextView. bind looks the text up with
 * ViewBindings.findChildViewById and refuses to build a binding when it is missing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrafen.unistream.R;

/**
 * Биндинг блока повторной отправки кода.
 */
public final class ResendCodeBinding implements ViewBinding
{

    /** Корневой элемент. */
    @NonNull
    public final LinearLayout root;

    /** Текст повторной отправки. */
    @NonNull
    public final TextView resendCodeTime;

    /**
     * Stores the two views. bind calls this only after its lookup has been checked.
     */
    public ResendCodeBinding(@NonNull final LinearLayout root, @NonNull final TextView resendCodeTime)
    {
        this.root = root;
        this.resendCodeTime = resendCodeTime;
    }

    /**
     * Создаёт биндинг для переданного view.
     *
     * @param rootView корневой view
     */
    @NonNull
    public static ResendCodeBinding bind(@NonNull final View rootView)
    {
        // Searches beneath rootView for the id and returns null if no view has it.
        final TextView resendCodeTime =
                ViewBindings.findChildViewById(rootView, R.id.resendCodeTime);
        if (resendCodeTime == null)
        {
            // Resolves the id to its resource name so that the exception message names the missing
            // view. This lookup runs only on the failure path.
            final String name = rootView.getResources().getResourceName(R.id.resendCodeTime);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // rootView must be a LinearLayout for the cast to succeed.
        return new ResendCodeBinding((LinearLayout) rootView, resendCodeTime);
    }

    @Override
    @NonNull
    public final View getRoot()
    {
        return root;
    }
}
