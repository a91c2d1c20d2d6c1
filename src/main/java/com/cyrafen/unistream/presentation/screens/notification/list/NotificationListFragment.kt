/*
 * Shows the notification list and reacts to taps, scrolling and view model updates. The view model
 * is created with the push id from the navigation arguments. A tap either opens the item's link or
 * asks the view model for push details, whose result comes back through pushDetailsLiveData and
 * triggers navigation. Each notifications emission switches between the list and the title text
 * and is handed to the adapter. Scroll state changes pass the last visible position to
 * loadNextPage, so the view model decides when paging happens.
 */
package com.cyrafen.unistream.presentation.screens.notification.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment
import app.base.BindingAdapter
import app.base.launch
import app.binding.ListScreenBinding
import app.binding.TextImageBinding
import app.ext.openLink
import app.ext.setVisibleOrHidden
import com.cyrafen.unistream.domen.model.Notification
import ui.notification.NotificationListFragmentArgs
import ui.notification.NotificationListViewModel
import ui.notification.NotificationViewHolder
import ui.notification.getPushDetails
import ui.notification.loadNextPage
import notification.PushDetailsNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationListFragment : BaseBindingFragment<NotificationListViewModel, ListScreenBinding>() {

    override fun isAdjustResize(): Boolean = true

    private val args by navArgs<NotificationListFragmentArgs>()

    /**
     * args is read lazily, so the pushId is taken only when the view model is first accessed.
     */
    override val viewModel: NotificationListViewModel by viewModel { parametersOf(args.pushId) }

    private var adapter: BindingAdapter<Notification, TextImageBinding>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListScreenBinding {
        return ListScreenBinding.inflate(inflater, container, false)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Kept in a field so the notifications observer can submit lists; before setupView
            // runs, submissions through adapter? are dropped.
            adapter = BindingAdapter(
                { inflater, parent -> TextImageBinding.inflate(inflater, parent, false) },
                { NotificationViewHolder(it) },
                null,
                { item, itemId ->
                    if (item.url.isNotEmpty()) {
                        // A non-empty url takes precedence over operationId. With both empty
                        // nothing opens, but the item is still marked read below.
                        requireContext().openLink(item.url)
                    } else if (item.operationId.isNotEmpty()) {
                        viewModel.launch {
                            // No result is used here; details arrive via pushDetailsLiveData,
                            // observed below, which navigates.
                            viewModel.getPushDetails(item.operationId)
                        }
                    }
                    viewModel.primaryErrorSource.deleteNotification(item)
                }
            )
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            pushDetailsLiveData.observe(viewLifecycleOwner) {
                navigateTo(PushDetailsNavigation(it))
            }
            notifications.observe(viewLifecycleOwner) { notifications ->
                analytics.logInfo(if (notifications.orEmpty().any(Notification::isNew)) "notification_03" else "notification_01")
                binding.apply {
                    // Exactly one of the list or the title text is visible, and an empty list
                    // shows the title.
                    recyclerView.setVisibleOrHidden(notifications.isNotEmpty())
                    titleText.setVisibleOrHidden(notifications.isEmpty())
                }
                adapter?.submitList(notifications)
            }
        }
    }

    // Requests further items once the scroll state changes, based on the last visible position.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition().let {
                viewModel.launch { viewModel.loadNextPage(position = it) }
            }
        }
    }
}
