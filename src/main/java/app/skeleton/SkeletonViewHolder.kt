/*
 * Wraps one SkeletonLayout row for SkeletonAdapter and keeps no fields of its own.
 */
package app.skeleton

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonLayout

class SkeletonViewHolder(
    skeletonLayout: SkeletonLayout
) : RecyclerView.ViewHolder(skeletonLayout) {

}
