/*
 * Runs suggestion queries for a SuggestionsAdapter through Android's Filter. performFiltering
 * queries on the filter's worker thread and wraps the cursor in FilterResults, then publishResults
 * hands any new cursor to the adapter. The owner is cast to SuggestionsAdapter and also to
 * CursorHolder, so it must be both.
 */
package app.suggestion;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class SuggestionFilter extends Filter {
    public SuggestionSource owner;

    public interface SuggestionSource {
    }

    public SuggestionFilter(SuggestionSource suggestionSource) {
        this.owner = suggestionSource;
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        SuggestionSource suggestionSource = this.owner;
        return ((SuggestionsAdapter) suggestionSource).convertToString((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.owner;
        // A null query is treated as an empty string.
        String charSequence2 = charSequence == null ? "" : charSequence.toString();
        Cursor cursor = null;
        // Only query while the search view is actually shown
        if (suggestionsAdapter.k.getVisibility() == 0 && suggestionsAdapter.k.getWindowVisibility() == 0) {
            try {
                Cursor h5 = suggestionsAdapter.h(suggestionsAdapter.l, charSequence2);
                if (h5 != null) {
                    // The count is requested on the worker thread and the value is discarded here;
                    // it is read again below when the results are filled.
                    h5.getCount();
                    cursor = h5;
                }
            } catch (RuntimeException e5) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e5);
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        SuggestionSource suggestionSource = this.owner;
        Cursor cursor = ((CursorHolder) suggestionSource).cursor;
        Object obj = filterResults.values;
        // No result, or the cursor the adapter already holds, leaves the adapter unchanged.
        if (obj == null || obj == cursor) {
            return;
        }
        ((SuggestionsAdapter) suggestionSource).changeCursor((Cursor) obj);
    }
}
