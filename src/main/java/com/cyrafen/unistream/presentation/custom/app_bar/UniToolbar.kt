/*
 * Extends MaterialToolbar with an inline search mode: an EditText and a clear button are added as
 * extra children and repositioned by hand in onLayout over the title area. setSearchActive(true)
 * swaps the navigation icon to a back arrow, fades the title out, then shows and focuses the
 * field, hides menu item views and notifies the state listener. Closing restores the saved icon,
 * fades the field out and then runs closeSearch to show the title, hide the keyboard, clear the
 * text and show menu items again. Toolbar's private title and navigation button views are reached
 * by reflection, so each step using them is skipped when they cannot be found.
 */
package com.cyrafen.unistream.presentation.custom.app_bar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.cyrafen.unistream.R
import app.base.ToolbarIcon
import handlers.ToolbarSearchWatcher
import app.handlers.ToolbarStateListener
import app.ext.animateVisibility
import app.ext.dpToPx
import app.ext.getDrawableCompat
import app.ext.hideKeyboard
import app.ext.updateImageViewImageAnimated
import java.lang.reflect.Field

class UniToolbar(
  context: Context, attrs: AttributeSet?,
) : MaterialToolbar(context, attrs) {

  /**
   * Created once in init and reused by attachBadge and removeBadge for whatever item id they
   * receive.
   */
  private val badgeDrawable: BadgeDrawable
  /**
   * Captured when search opens so closing can restore it; stays null while homeIcon is BACK,
   * because then the icon is never swapped.
   */
  var savedNavigationIcon: Drawable? = null
  private val backIcon: Drawable? = context.getDrawableCompat(R.drawable.ic_back)
  private var toolbarStateListener: ToolbarStateListener? = null
  /**
   * Plain public field written only by setSearchActive and read by the default navigation listener
   * below.
   */
  @JvmField var searchActive = false

  /**
   * NONE clears the navigation icon; any other value sets its iconRes. The setter does not run
   * during construction.
   */
  var homeIcon: ToolbarIcon = ToolbarIcon.NONE
    set(value) {
      field = value
      if (value != ToolbarIcon.NONE)
        setNavigationIcon(value.iconRes)
      else
        navigationIcon = null
    }

  companion object {
    const val DEFAULT_VALUE = 0

    /**
     * Takes a TextView, so it serves both the title and the search EditText, with a fixed 150 ms
     * animation.
     */
    private fun animateView(view: TextView, visible: Boolean, endAction: Runnable? = null) {
      view.animateVisibility(visible, duration = 150, onEnd = endAction)
    }

    /**
     * Runs as the end action of the search field's fade-out; clearing the text also notifies the
     * field's text watchers with an empty query.
     */
    fun closeSearch(toolbar: UniToolbar) {
      toolbar.getTitleTextView()?.let {
        animateView(it, true)
      }

      toolbar.searchField.hideKeyboard()
      toolbar.searchField.text.clear()
      toolbar.setMenuItemsVisible(true)
    }
  }

  init {
    // Init blocks run in source order, so the badge exists before the search views are built in
    // the second block.
    badgeDrawable = BadgeDrawable.create(context)
  }

  // Toolbar's private navigation button, looked up by its field name
  private fun getToolbarNavigationIcon(): ImageButton? = runCatching {
    val declaredField: Field = Toolbar::class.java.getDeclaredField("mNavButtonView")
    declaredField.isAccessible = true
    val result = declaredField.get(this@UniToolbar)
    result as? ImageButton
  }.getOrNull()

  // Toolbar's private title view, looked up by its field name
  private fun getToolbarTitle(): TextView? = runCatching {
    val declaredField: Field = Toolbar::class.java.getDeclaredField("mTitleTextView")
    declaredField.isAccessible = true
    val result = declaredField.get(this@UniToolbar)
    result as? TextView
  }.getOrNull()


  private fun getNavigationIconView(): ImageButton? = getToolbarNavigationIcon()

  private fun getTitleTextView(): TextView? = getToolbarTitle()


  lateinit var searchField: EditText
  lateinit var clearSearchButton: ImageButton

  init {
    // Init search
    searchField = EditText(context).apply {
      layoutParams = Toolbar.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
      hint = context.getString(R.string.search)
      textSize = 21f
      visibility = View.GONE
      background = null
      isSingleLine = true
      isFocusable = true
      inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
      setPadding(0, 0, 0, 0)
      setTextColor(ContextCompat.getColor(context, R.color.dark))
    }
    addView(searchField)

    // Init clear search button
    clearSearchButton = ImageButton(context).apply {
      // A 24 dp square button that only clears the text; it does not close search.
      layoutParams = Toolbar.LayoutParams(context.dpToPx(24), context.dpToPx(24))
      visibility = View.GONE
      background = null
      setImageDrawable(context.getDrawableCompat(R.drawable.ic_close))
      setOnClickListener { searchField.text.clear() }
    }
    addView(clearSearchButton)

    // Add search functionality
    searchField.addTextChangedListener(ToolbarSearchWatcher(this))
    // Default navigation only closes an active search; UniAppBar.setNavigationClickListener
    // replaces this listener.
    setNavigationOnClickListener {
      if (searchActive) {
        setSearchActive(false)
      }
    }
  }

  /**
   * The state listener is called at once, not after the animations finish. If the title view
   * cannot be found, this path never makes the search field visible.
   */
  fun setSearchActive(active: Boolean) {
    if (active) {
      searchActive = true
      // When homeIcon is already BACK nothing is swapped or saved.
      if (homeIcon != ToolbarIcon.BACK) {
        savedNavigationIcon = getNavigationIconView()?.drawable
        getNavigationIconView()?.updateImageViewImageAnimated(backIcon)
      }
      getTitleTextView()?.let {
        animateView(it, visible = false, endAction =
            Runnable {
              animateView(searchField, true)
              searchField.requestFocus()
            })
      }
      setMenuItemsVisible(visible = false)
      toolbarStateListener?.onSearchOpen()
    } else {
      searchActive = false
      if (homeIcon != ToolbarIcon.BACK) {
        // Restores savedNavigationIcon, which is null if search was never opened with a non-BACK
        // icon.
        getNavigationIconView()?.updateImageViewImageAnimated(savedNavigationIcon)
      }
      animateView(searchField, false, endAction = {
        closeSearch(this@UniToolbar)
      })
      toolbarStateListener?.onSearchCollapse()
    }
  }

  /**
   * Holds a single listener; a later call replaces the earlier one.
   */
  fun setToolbarStateListener(listener: ToolbarStateListener) {
    toolbarStateListener = listener
  }


  /**
   * Requires the search item to exist as a view in the toolbar, otherwise the !! throws; only the
   * first matching item is wired.
   */
  override fun inflateMenu(menuRes: Int) {
    super.inflateMenu(menuRes)
    menu.forEach {
      if (it.itemId == R.id.menu_item_search) {
        findViewById<View>(it.itemId)!!.setOnClickListener { setSearchActive(true) }
        return
      }
    }
  }

  /**
   * Example at density 3 with a 1080 px toolbar at left 0 and a 72 px button: the field ends at
   * 1080-72-72=936 and the button spans 960 to 1032; the field starts at the title's left, or 150
   * px without a title view.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // override search layout.
    searchField.layout(getTitleTextView()?.left ?: 150, searchField.top,
        right - clearSearchButton.measuredWidth - context.dpToPx(24), searchField.bottom
    )
    clearSearchButton.layout(
        right - clearSearchButton.measuredWidth - context.dpToPx(16),
        clearSearchButton.top, right - context.dpToPx(16), clearSearchButton.bottom
    )
  }


  @SuppressLint("UnsafeOptInUsageError")
  fun attachBadge(@IdRes id: Int) {
    // Attach badge to the item
    val badgeDrawable = this@UniToolbar.badgeDrawable
    BadgeUtils.attachBadgeDrawable(badgeDrawable, this@UniToolbar, id)

    menu.forEach { menuItem ->
      if (menuItem.itemId == id) {
        findViewById<View>(menuItem.itemId)
        return
      }
    }
  }

  /**
   * The lambda's Boolean is passed back to the toolbar as whether the click was handled.
   */
  fun setMenuItemClickListener(onClick: (menuItem: MenuItem) -> Boolean) {
    setOnMenuItemClickListener {
      return@setOnMenuItemClickListener onClick(it)
    }
  }

  @SuppressLint("UnsafeOptInUsageError")
  fun removeBadge(@IdRes id: Int) {
    BadgeUtils.detachBadgeDrawable(this@UniToolbar.badgeDrawable, this@UniToolbar, id)
  }

  /**
   * Every menu item must have a view in the toolbar, or the !! throws.
   */
  fun setMenuItemsVisible(visible: Boolean) {
    menu.forEach { menuItem ->
      val view = findViewById<View>(menuItem.itemId)
      view!!.animateVisibility(visible)
    }
  }
}
