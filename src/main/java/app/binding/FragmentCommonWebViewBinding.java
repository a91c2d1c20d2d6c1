package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.pdf.PDFView;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

/** Views of the fragment_common_web_view layout. */
public final class FragmentCommonWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UniAppBar commonWebViewToolbarToolbar;

    @NonNull
    public final WebView webView;

    @NonNull
    public final PDFView pdfView;

    public FragmentCommonWebViewBinding(@NonNull LinearLayout rootView,
            @NonNull UniAppBar commonWebViewToolbarToolbar, @NonNull WebView webView,
            @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.commonWebViewToolbarToolbar = commonWebViewToolbarToolbar;
        this.webView = webView;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_common_web_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentCommonWebViewBinding bind(@NonNull View root) {
        return new FragmentCommonWebViewBinding((LinearLayout) root,
                root.findViewById(R.id.commonWebViewToolbarToolbar),
                root.findViewById(R.id.webView), root.findViewById(R.id.pdfView));
    }
}
