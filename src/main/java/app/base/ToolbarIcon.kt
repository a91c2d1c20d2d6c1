/*
 * Toolbar icon choices, each holding a drawable resource; NONE holds 0.
 */
package app.base

import androidx.annotation.DrawableRes
import com.cyrafen.unistream.R

enum class ToolbarIcon(@DrawableRes val iconRes: Int) {

    NONE(0),
    BACK(R.drawable.ic_back),
    CLOSE(R.drawable.ic_close)
}
