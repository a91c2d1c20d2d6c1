/*
 * Groups the views of a screen built on a CoordinatorLayout: two buttons, three floating action
 * buttons, and nested bindings for a toolbar and a bottom bar. There is no inflate or bind method,
 * so the caller must find every view and nested binding and pass them in constructor order.
 * getRoot returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActionFabBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final FloatingActionButton addFab;

    /**
     * Nested bindings are held as binding objects rather than views, so their children are reached
     * through toolbarBinding and bottomBarBinding.
     */
    @NonNull
    public final ToolbarBinding2 toolbarBinding;

    @NonNull
    public final BottomBarBinding bottomBarBinding;

    @NonNull
    public final FloatingActionButton topFab;

    @NonNull
    public final FloatingActionButton bottomFab;

    public ActionFabBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull FloatingActionButton addFab,
            @NonNull ToolbarBinding2 toolbarBinding,
            @NonNull BottomBarBinding bottomBarBinding,
            @NonNull FloatingActionButton topFab,
            @NonNull FloatingActionButton bottomFab
    ) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.addFab = addFab;
        this.toolbarBinding = toolbarBinding;
        this.bottomBarBinding = bottomBarBinding;
        this.topFab = topFab;
        this.bottomFab = bottomFab;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
