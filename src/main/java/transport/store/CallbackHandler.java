/*
 * Provides four callbacks over one target object, each method casting target to its own type.
 * apply fills a map of event id to metadata sets from a cursor. onActivityResult copies a document
 * the user picked into a cache file and uploads it as a multipart form part through the recipient
 * screen's view model. onRefresh reloads card detail data, and then copies a finished task's
 * outcome into a TaskCompletionSource. Only the method matching the target's type can run without
 * a ClassCastException.
 */
package transport.store;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;
import app.cardDetail.CardDetailViewModel;
import app.cardDetail.GetDataCoroutine;
import app.ext.ActivityExtKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.cyrafen.unistream.presentation.screens.card.detail.regular.CardDetailFragment;
import com.cyrafen.unistream.presentation.screens.transfer.recipient.TransferRecipientFragment;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import reports.ReportExecutors;
import transfer.nav.TransferRecipientViewModel;

public final class CallbackHandler
        implements CreditSenderSuggestionsCallback.Function,
        Continuation,
        SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback<ActivityResult> {

    /**
     * A Map, a fragment or a TaskCompletionSource, depending on which callback this instance is
     * registered as.
     */
    public final Object target;

    public CallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Expects cursor column 0 to hold the event id, 1 the metadata name and 2 its value; the
        // map is filled in place and null is returned.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Keys are boxed Long values, so later lookups must use Long to find these sets.
            // Example: rows (7,a,1), (7,b,2) and (9,a,3) give event 7 two entries and event 9 one.
            Set set = (Set) map.get(eventId);
            if (set == null) {
                set = new HashSet();
                map.put(eventId, set);
            }
            set.add(new CreditSenderSuggestionsCallback.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final void onActivityResult(ActivityResult input) {
        TransferRecipientFragment transferRecipientFragment = (TransferRecipientFragment) this.target;
        ActivityResult result = (ActivityResult) input;
        int defaultState = TransferRecipientFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(transferRecipientFragment, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled pick, or a result with no data intent, does
        // nothing.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (intent != null) {
                File file = null;
                Uri data = intent.getData();
                String mimeType = "";
                if (data != null) {
                    Context context = transferRecipientFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
                    String type;
                    // A content URI gets its type from the content resolver; any other URI derives
                    // it from the lower-cased file extension, e.g. a path ending .PDF is looked up
                    // as pdf. A type that cannot be found becomes the empty string.
                    if (Intrinsics.areEqual(data.getScheme(), "content")) {
                        type = context.getContentResolver().getType(data);
                    } else {
                        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(data.toString());
                        MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "fileExtension");
                        String lowerCase = fileExtensionFromUrl.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        type = singleton.getMimeTypeFromExtension(lowerCase);
                    }
                    mimeType = type == null ? "" : type;
                    // The query only confirms that the URI resolves; if it returns null, no file
                    // is saved and nothing is uploaded.
                    Cursor query = transferRecipientFragment.requireActivity().getContentResolver().query(data, null, null, null, null);
                    if (query != null) {
                        try {
                            query.moveToFirst();
                            // Every pick is copied to the same cache file name, so the uploaded
                            // part is always named sepa_doc.pdf, whatever the source file was
                            // called.
                            File cacheFile = new File(transferRecipientFragment.requireActivity().getCacheDir(), "sepa_doc.pdf");
                            FragmentActivity activity = transferRecipientFragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            file = ActivityExtKt.saveUriToFile(activity, data, cacheFile);
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                androidx.activity.q_2.j(query, e);
                            }
                        }
                        androidx.activity.q_2.j(query, null);
                    }
                }
                if (file != null) {
                    try {
                        if (file.exists()) {
                            MultipartBody.Part.Companion partFactory = MultipartBody.Part.Companion;
                            String name = file.getName();
                            RequestBody.Companion bodyFactory = RequestBody.Companion;
                            MediaType.Companion.getClass();
                            MediaType contentType = null;
                            // MediaType.get throws for an empty or malformed string, so an unknown
                            // type produces a body with a null content type instead of stopping
                            // the upload.
                            try {
                                contentType = MediaType.get(mimeType);
                            } catch (IllegalArgumentException e) {
                                // an unparsable type leaves the body without a content type
                            }
                            bodyFactory.getClass();
                            RequestBody body = RequestBody.create(file, contentType);
                            partFactory.getClass();
                            // The form field is named file and carries the cached file's name.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", name, body);
                            TransferRecipientViewModel viewModel = transferRecipientFragment.getViewModel();
                            viewModel.uploadFile(part);
                        } else {
                            transferRecipientFragment.showFileError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        transferRecipientFragment.showFileError();
                    }
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        CardDetailFragment cardDetailFragment = (CardDetailFragment) this.target;
        int defaultPosition = CardDetailFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(cardDetailFragment, "this$0");
        CardDetailViewModel viewModel = cardDetailFragment.getViewModel();
        viewModel.getClass();
        // Starts GetDataCoroutine through the view model's launch to reload the card detail data.
        viewModel.launch(viewModel, new GetDataCoroutine(viewModel, null));
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        ExecutorService executorService = ReportExecutors.EXECUTOR;
        // Mirrors the task outcome into the source: a success passes its result on, and a failure
        // passes its exception. A failed task with no exception makes requireNonNull throw
        // NullPointerException instead. null is the continuation value.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }
}
