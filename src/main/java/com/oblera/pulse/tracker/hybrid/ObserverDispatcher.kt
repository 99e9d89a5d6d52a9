/*
 * A single Observer routes each emitted value to one of several targets, with the integer kind
 * fixed at construction choosing how the target and the value are cast and used. Kind 0 passes a
 * string to PulseHybridWebController.setJweToken. Kinds 1 to 4 take a set of favorite ids and set
 * favorite indicators on a holder's views. Kind 5, and any other kind, take a nullable view
 * LifecycleOwner and clear a binding delegate's binding when that lifecycle is destroyed. The
 * target and data must match the kind, because every branch casts them and throws if they do not.
 */
package com.oblera.pulse.tracker.hybrid

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineViewBinder
import fi.lordazo.app.feed.adapter.apartment.suggestions.FeedApartmentSuggestionsViewBinder
import fi.lordazo.app.search.results.binders.apartment.ApartmentItemViewHolder
import fi.lordazo.app.search.results.binders.job.JobItemViewHolder
import fi.lordazo.base.ui.viewbinding.DialogFragmentViewBindingDelegate
import fi.lordazo.base.ui.viewbinding.FragmentViewBindingDelegate

/**
 * Observer shared by several targets; [kind] selects how [target] is updated.
 */
class ObserverDispatcher(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {
    /**
     * The suppression covers the Set<Long> casts: only the Set type is checked at runtime, and the
     * element type is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        when (kind) {
            // A null or non-String value fails this cast, as does a target of another type.
            0 -> PulseHybridWebController.setJweToken(target as PulseHybridWebController, data as String)
            1 -> {
                val holder = target as ApartmentHeadlineViewBinder.Holder
                val favoriteIds = data as Set<Long>
                holder.binding.favoriteButton.setChecked(favoriteIds.contains(holder.item.id))
            }
            2 -> {
                val holder = target as FeedApartmentSuggestionsViewBinder.Holder
                val favoriteIds = data as Set<Long>
                // A missing apartment maps to -1L, so the card shows as favorite only if the set
                // holds -1L; with set {7}, first id 7 and no second apartment, the first card is
                // marked and the second is not.
                val isFirstFavorite = favoriteIds.contains(holder.suggestionsItem.firstApartment?.id ?: -1L)
                val binding = holder.binding
                binding.firstCard.setFavoriteState(isFirstFavorite)
                val isSecondFavorite = favoriteIds.contains(holder.suggestionsItem.secondApartment?.id ?: -1L)
                binding.secondCard.setFavoriteState(isSecondFavorite)
            }
            3 -> {
                val holder = target as ApartmentItemViewHolder
                val favoriteIds = data as Set<Long>
                // The holder keeps the latest set as well as updating the card's state.
                holder.favoriteIds = favoriteIds
                holder.cardView.setFavoriteState(favoriteIds.contains(holder.apartmentId))
            }
            4 -> {
                val holder = target as JobItemViewHolder
                val favoriteIds = data as Set<Long>
                holder.binding.content.favoriteButton.setChecked(favoriteIds.contains(holder.jobId))
            }
            5 -> {
                val delegate = target as DialogFragmentViewBindingDelegate
                // A null owner means there is no view to watch, so no lifecycle observer is
                // registered.
                val viewLifecycleOwner = data as LifecycleOwner?
                if (viewLifecycleOwner != null) {
                    // Releases the delegate's binding once the view is destroyed
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Each non-null emission adds a new lifecycle observer, so the same
                            // owner emitted twice registers two observers that both clear the
                            // binding.
                            delegate.binding = null
                        }
                    })
                }
            }
            else -> {
                // Every kind not matched above, including negative values, reaches this branch and
                // must carry a FragmentViewBindingDelegate.
                val delegate = target as FragmentViewBindingDelegate
                val viewLifecycleOwner = data as LifecycleOwner?
                if (viewLifecycleOwner != null) {
                    // Releases the delegate's binding once the view is destroyed
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            delegate.binding = null
                        }
                    })
                }
            }
        }
    }
}
