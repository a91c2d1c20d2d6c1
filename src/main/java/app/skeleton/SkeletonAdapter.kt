/*
 * Fills a RecyclerView with a fixed number of placeholder rows. Each created row inflates the
 * given layout, wraps it in a SkeletonLayout built with the shared config and shows the skeleton
 * at once.
 */
package app.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.SkeletonConfig

class SkeletonAdapter(
    @LayoutRes private val layoutRes: Int,
    private val itemCount: Int,
    private val config: SkeletonConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemCount

    /**
     * Nothing to bind, since every row is the same placeholder with no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // With attachToRoot false the inflated view is returned without a parent. originParent is
        // then null, the remove and re-add steps are skipped, and the index defaults to 0.
        val originView = inflater.inflate(layoutRes, parent, false)
        val originParent = originView.parent as? ViewGroup
        val originViewIndex = originParent?.indexOfChild(originView) ?: 0
        val originLayoutParams = originView.layoutParams
        originParent?.removeView(originView)
        val skeletonLayout = SkeletonLayout(originView.context, null, 0, originView, config)
        originLayoutParams?.let { skeletonLayout.layoutParams = it }
        originParent?.addView(skeletonLayout, originViewIndex)
        skeletonLayout.layoutParams = originView.layoutParams
        skeletonLayout.showSkeleton()
        // Holds the skeleton rather than the inflated view, so the placeholder is what the list
        // displays.
        return SkeletonViewHolder(skeletonLayout)
    }
}
