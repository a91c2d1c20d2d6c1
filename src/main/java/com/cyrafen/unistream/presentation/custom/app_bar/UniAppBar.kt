/*
 * Wraps a UniToolbar in a Material AppBarLayout so that title, subtitle, home icon, menu and
 * elevation can come from XML attributes or from setters that pass them to the toolbar. The
 * toolbar is built and added at the start of init, before attributes are read, because every
 * forwarding setter writes into it. Search callbacks go through one shared ToolbarStateListener,
 * and two separate methods swap in its actions. Once attached inside a CoordinatorLayout, it finds
 * a scrolling sibling and connects lift-on-scroll and the scrolling behavior to it.
 */
package com.cyrafen.unistream.presentation.custom.app_bar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.cyrafen.unistream.R
import app.base.ToolbarIcon
import app.handlers.ToolbarStateListener
import app.ui.mask.TextChangeWatcher

class UniAppBar(
  context: Context, attrs: AttributeSet?
) : AppBarLayout(context, attrs) {

  /**
   * Created once in init; the forwarding setters below all write into it.
   */
  lateinit var toolbar: UniToolbar

  /**
   * Read from attribute index 2, defaulting to true, and checked only in onAttachedToWindow, so
   * its value at attach time decides lift behavior.
   */
  private var liftOnScroll = true

  /**
   * The setter pushes the value to the toolbar first; the getter returns only the stored copy.
   */
  var title: String? = null
    set(value) {
      toolbar.title = value
      field = value
    }

  var subtitle: String? = null
    set(value) {
      toolbar.subtitle = value
      field = value
    }

  var disableElevation: Boolean = false
    set(value) {
      // Only true changes anything, zeroing both elevations; false leaves whatever elevation the
      // view already has.
      if (value) {
        elevation = 0f
        targetElevation = 0f
      }
      field = value
    }

  var homeIcon: ToolbarIcon = ToolbarIcon.NONE
    set(value) {
      toolbar.homeIcon = value
      field = value
    }

  /**
   * -1 means no menu; each assignment inflates the resource into the toolbar immediately.
   */
  var menuRes: Int = -1
    set(value) {
      toolbar.inflateMenu(value)
      field = value
    }

  init {
    // Init toolbar view
    toolbar = UniToolbar(context, null).apply {
      layoutParams = AppBarLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      ).apply {
        // Zero scroll flags keep the toolbar pinned instead of scrolling away with content.
        scrollFlags = 0
      }
      setTitleTextColor(ContextCompat.getColor(context, R.color.dark))
      setTitleTextAppearance(context, R.style.ToolbarTitleTheme)
      background = ColorDrawable(Color.WHITE)
    }
    addView(toolbar)

    // Parse attributes (indices follow the attribute order of R.styleable.UniAppBar)
    if (attrs != null) {
      val a = context.obtainStyledAttributes(attrs, R.styleable.UniAppBar)
      // A missing title becomes an empty string, while a missing subtitle stays null.
      title = a.getString(0) ?: ""
      subtitle = a.getString(1)
      // Index 4 holds an enum ordinal; -1 or absence gives NONE, and any other value must be a
      // valid index into ToolbarIcon.values() or the lookup throws.
      homeIcon = a.getInt(4, -1).let {
        if (it >= 0)
          ToolbarIcon.values()[it]
        else
          ToolbarIcon.NONE
      }
      disableElevation = a.getBoolean(3, false)
      liftOnScroll = a.getBoolean(2, true)

      // Inflates only when a resource id is present, because the menuRes setter inflates
      // unconditionally.
      a.getResourceId(5, -1).also {
        if (it != -1) menuRes = it
      }
      a.recycle()
    }
  }

  val menu: Menu get() = toolbar.menu

  fun setMenuItemClickListener(onClick: (menuItem: MenuItem) -> Boolean) {
    toolbar.setMenuItemClickListener(onClick)
  }

  fun setNavigationClickListener(listener: () -> Unit) {
    // Replaces the navigation listener UniToolbar set in its own init, so closing an open search
    // is handled again here, judged by the field's visibility rather than searchActive.
    toolbar.setNavigationOnClickListener {
      // While the search field is shown, navigation closes the search first
      if (toolbar.searchField.visibility == View.VISIBLE) {
        toolbar.setSearchActive(false)
      } else {
        listener()
      }
    }
  }

  fun setSearchTextListener(onChange: (text: String) -> Unit) {
    toolbar.searchField.addTextChangedListener(TextChangeWatcher(onChange))
  }

  private var searchOpenAction: () -> Unit = {}
  private var searchCollapseAction: () -> Unit = {}
  /**
   * One listener object serves both callbacks; each registration method stores its action and
   * re-registers this same object, so setting one keeps the other.
   */
  private val searchStateListener = object : ToolbarStateListener({}) {
    override fun onSearchOpen() = searchOpenAction()
    override fun onSearchCollapse() = searchCollapseAction()
  }

  /** Runs [action] each time the search field opens, before any text is typed. */
  fun onClearSearch(action: () -> Unit) {
    searchOpenAction = action
    toolbar.setToolbarStateListener(searchStateListener)
  }

  /** Runs [action] each time the search closes again. */
  fun onShowSearchList(action: () -> Unit) {
    searchCollapseAction = action
    toolbar.setToolbarStateListener(searchStateListener)
  }


  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (liftOnScroll) {
      // Only a CoordinatorLayout parent is searched, and the last matching child wins, e.g. a
      // RecyclerView followed by a NestedScrollView yields the NestedScrollView.
      val scrollableView = (parent as? CoordinatorLayout)?.let {
        it.children.lastOrNull { view ->
          view is ScrollView
              || view is NestedScrollView
              || view is RecyclerView
              || view is SwipeRefreshLayout
        }
      } as? ViewGroup
      if (scrollableView != null) {
        setLiftOnScroll(true)
        // For a SwipeRefreshLayout the lift target is its child at index 0 rather than the refresh
        // layout itself.
        liftOnScrollTargetViewId = if (scrollableView is SwipeRefreshLayout) {
          val view = scrollableView[0]
          view.id
        } else {
          scrollableView.id
        }

        // ScrollingViewBehavior lays the scrolling view out below the app bar and feeds its
        // scrolling to it; the cast needs CoordinatorLayout.LayoutParams.
        if (parent is CoordinatorLayout) {
          (scrollableView.layoutParams as CoordinatorLayout.LayoutParams)
              .behavior = AppBarLayout.ScrollingViewBehavior()
        }
      }
    }
  }
}
