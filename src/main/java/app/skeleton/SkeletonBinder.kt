package app.skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import w2.a_2

class SkeletonBinder(
    private val recyclerView: RecyclerView,
    @LayoutRes layoutRes: Int,
    itemCount: Int,
    config: a_2
) {

    // Adapter the list had when this binder was created
    private val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
    private var skeletonAdapter: SkeletonAdapter = SkeletonAdapter(layoutRes, itemCount, config)

    init {

        // The added listener redraws every placeholder row whenever it runs.
        config.h.add {
            skeletonAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Swaps the list's current adapter for the placeholder rows.
     */
    fun showSkeleton() {
        recyclerView.adapter = skeletonAdapter
    }
}
