/*
 * Replaces a RecyclerView's adapter with a SkeletonAdapter built from the given layout, count and
 * config once showSkeleton is called. Each config value change redraws all placeholder rows.
 */
package app.skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonConfig

class SkeletonBinder(
    private val recyclerView: RecyclerView,
    @LayoutRes layoutRes: Int,
    itemCount: Int,
    config: SkeletonConfig
) {

    // Adapter the list had when this binder was created
    private val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
    private var skeletonAdapter: SkeletonAdapter = SkeletonAdapter(layoutRes, itemCount, config)

    init {

        config.addValueObserver {
            skeletonAdapter.notifyDataSetChanged()
        }

    }

    fun showSkeleton() {
        recyclerView.adapter = skeletonAdapter
    }
}
