/*
 * Turns each ApartmentDetailsViewState into changes on the hosting activity's views and view
 * models. For Content it shows the content and stores the gallery data on the view model. It then
 * brings the contact form's state in line with the sent-form record, builds the image pager and
 * sends a view event. Last, it shows either the not-found panel for an inactive listing or a
 * freshly built section list whose binders all share one EventHandler. Loading and Error only
 * switch visibility, and Error also shows a retry view and may offer to remove the favorite. The
 * renderer keeps no state of its own: everything it reads or writes lives on the activity, so the
 * activity's view manager and view models must already exist when renderViewState runs.
 */
package fi.lordazo.app.details.apartment

import com.brandongogetap.stickyheaders.StickyLayoutManager
import eu.zalnemex.androidutils.extensions.nullToEmpty
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.app.apartments.details.gallery.ApartmentDetailsImageAdapter
import fi.lordazo.app.apartments.details.gallery.ImageUrls
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsAdapter
import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorItem
import fi.lordazo.app.details.apartment.adapter.calculator.ApartmentLoanCalculatorViewBinder
import fi.lordazo.app.details.apartment.adapter.contact.form.ApartmentDetailsContactFormViewBinder
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormItem
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormSellerData
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewState
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ContactFormApartmentData
import fi.lordazo.app.details.apartment.adapter.description.ApartmentDescriptionItem
import fi.lordazo.app.details.apartment.adapter.description.ApartmentDescriptionViewBinder
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineItem
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineViewBinder
import fi.lordazo.app.details.apartment.adapter.insurance.calculator.ApartmentInsuranceCalculatorViewBinder
import fi.lordazo.app.details.apartment.adapter.more.information.ApartmentMoreInformationItem
import fi.lordazo.app.details.apartment.adapter.more.information.ApartmentMoreInformationViewBinder
import fi.lordazo.app.details.apartment.adapter.recommendations.ApartmentRecommendationsItem
import fi.lordazo.app.details.apartment.adapter.recommendations.ApartmentRecommendationsViewBinder
import fi.lordazo.app.details.apartment.adapter.row.single.ApartmentSingleRowItem
import fi.lordazo.app.details.apartment.adapter.row.single.ApartmentSingleRowViewBinder
import fi.lordazo.app.details.apartment.adapter.row.vertical.ApartmentVerticalRowItem
import fi.lordazo.app.details.apartment.adapter.row.vertical.ApartmentVerticalRowViewBinder
import fi.lordazo.app.details.apartment.adapter.row.wide.ApartmentWideRowItem
import fi.lordazo.app.details.apartment.adapter.row.wide.ApartmentWideRowViewBinder
import fi.lordazo.app.details.apartment.adapter.section.basic.ApartmentSectionTitleItem
import fi.lordazo.app.details.apartment.adapter.section.basic.ApartmentSectionTitleViewBinder
import fi.lordazo.app.details.apartment.adapter.section.expandable.ApartmentExpandableSectionTitleItem
import fi.lordazo.app.details.apartment.adapter.section.expandable.ApartmentExpandableSectionTitleViewBinder
import fi.lordazo.app.details.apartment.adapter.sections.ApartmentSectionsItem
import fi.lordazo.app.details.apartment.adapter.sections.ApartmentSectionsViewBinder
import fi.lordazo.app.details.apartment.adapter.separator.ApartmentSeparatorItem
import fi.lordazo.app.details.apartment.adapter.separator.ApartmentSeparatorViewBinder
import fi.lordazo.app.details.apartment.adapter.suspicious.listing.ApartmentReportSuspiciousListingItem
import fi.lordazo.app.details.apartment.adapter.suspicious.listing.ApartmentReportSuspiciousListingViewBinder
import fi.lordazo.app.details.apartment.adapter.text.ApartmentTextItem
import fi.lordazo.app.details.apartment.adapter.text.ApartmentTextViewBinder
import fi.lordazo.app.details.apartment.adapter.viewings.empty.ApartmentNoViewingsViewBinder
import fi.lordazo.app.details.apartment.adapter.viewings.item.ApartmentViewingViewBinder
import fi.lordazo.app.details.apartment.adapter.viewings.title.ApartmentViewingsTitleItem
import fi.lordazo.app.details.apartment.adapter.viewings.title.ApartmentViewingsTitleViewBinder
import fi.lordazo.app.details.apartment.adapter.viewings.today.TodayViewingViewBinder
import fi.lordazo.app.details.apartment.model.insurance.calculator.ApartmentInsuranceCalculatorItem
import fi.lordazo.app.details.apartment.model.viewing.ApartmentNoViewingsModel
import fi.lordazo.app.details.apartment.model.viewing.ViewingItemModel
import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItem
import fi.lordazo.app.favorites.list.dialog.FavoritesDialogs
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.domain.main.apartments.contact.ContactFormFieldsValues
import fi.lordazo.domain.util.date.DateFormatter
import kotlinx.coroutines.flow.update
import java.lang.ref.WeakReference

/**
 * Holds only the activity; every effect of rendering is a write to the activity's view manager,
 * view models or adapter field, so the same renderer can be reused for successive states.
 */
internal class ApartmentDetailsViewStateRenderer(
    private val activity: ApartmentDetailsActivity,
) {

    /**
     * Handles exactly the three view state kinds in the when below, and each call re-applies the
     * whole state rather than diffing against the previous one.
     */
    fun renderViewState(
        state: ApartmentDetailsViewState,
    ) {
        when (state) {
            is ApartmentDetailsViewState.Content -> {
                // Shows the content area; the other visibility flags keep whatever defaults
                // setContentVisibility declares.
                activity.viewManager.setContentVisibility(
                    isVisible = true,
                )

                // Must run before the gallery block below, which reads the images back from the
                // view model rather than from state.
                activity.viewModel.mediaGalleryData = state.data.mediaGalleryData

                // Prepare contact form view model.
                activity.contactFormViewModel.apartmentData = state.data
                // Seller card data is taken from the contact params of this state, mapped field by
                // field into the form's own type.
                val sellerData = state.data.contactParams.let { params ->
                    ApartmentDetailsContactFormSellerData(
                        name = params.contactName,
                        jobTitle = params.contactTitle,
                        phoneNumber = params.contactPhoneNumber,
                        imageUrl = params.contactProfilePhotoUrl
                    )
                }
                // Reads apartmentData from the contact form view model, which was assigned
                // state.data just above, so this is the same contactParams; moving that assignment
                // below this line would build the form from the previous apartment.
                val apartmentData = activity.contactFormViewModel.apartmentData.contactParams.let {
                    ContactFormApartmentData(
                        id = it.apartmentId,
                        address = it.apartmentAddress,
                        zipCode = it.apartmentZipCode,
                        city = it.apartmentCity,
                    )
                }
                activity.contactFormViewModel.run {
                    // The apartment id is the key checked against the set of apartments whose
                    // contact form was already sent.
                    val id = state.data.apartmentId
                    // An apartment id already in sentContactFormsState.ids gets
                    // ContactMessageSent, so the form is not offered again. Any other id gets a
                    // fresh form prefilled from the profile, unless the form of this apartment is
                    // already shown: its typed values then stay.
                    if (sentContactFormsState.sentForms.contains(id)) {
                        // Built first only so it can be compared with the current value through
                        // equals; the update lambda then builds an equal value again.
                        val newViewState = ApartmentDetailsContactFormViewState.ContactMessageSent(
                            sellerData = sellerData,
                            apartmentData = apartmentData
                        )
                        // Only update and persist the state when it actually changes.
                        if (mutableViewState.value != newViewState) {
                            mutableViewState.update {
                                ApartmentDetailsContactFormViewState.ContactMessageSent(
                                    sellerData = sellerData,
                                    apartmentData = apartmentData
                                )
                            }
                            // Stores the new value in the SavedStateHandle under the key
                            // viewState, so the same state can be read back after the view model
                            // is recreated.
                            savedStateHandle.set("viewState", mutableViewState.value)
                        }
                    } else if ((mutableViewState.value as? ApartmentDetailsContactFormViewState.ContactForm)?.apartmentData != apartmentData) {
                        // Reached when the current value is not a ContactForm, since the safe cast
                        // then yields null and null differs from apartmentData, or when it is a
                        // form for another apartment. For example, a ContactMessageSent state for
                        // a previous apartment lands here and is replaced by a prefilled form.
                        val contactFormUserData = userDataManager.getProfile()
                        // Null profile fields become "" through nullToEmpty, and the message
                        // always starts as "".
                        val newViewState = ApartmentDetailsContactFormViewState.ContactForm(
                            sellerData = sellerData,
                            apartmentData = apartmentData,
                            formFieldValues = ContactFormFieldsValues(
                                name = contactFormUserData?.firstName.nullToEmpty(),
                                email = contactFormUserData?.email.nullToEmpty(),
                                phoneNumber = contactFormUserData?.phoneNumber.nullToEmpty(),
                                message = "",
                            )
                        )
                        // Only update and persist the state when it actually changes.
                        if (mutableViewState.value != newViewState) {
                            // The name field gets only the profile's first name, and a missing
                            // profile gives all three fields as empty strings.
                            mutableViewState.update {
                                ApartmentDetailsContactFormViewState.ContactForm(
                                    sellerData = sellerData,
                                    apartmentData = apartmentData,
                                    formFieldValues = ContactFormFieldsValues(
                                        name = contactFormUserData?.firstName.nullToEmpty(),
                                        email = contactFormUserData?.email.nullToEmpty(),
                                        phoneNumber = contactFormUserData?.phoneNumber.nullToEmpty(),
                                        message = "",
                                    )
                                )
                            }
                            // Persisted under the same viewState key as the ContactMessageSent
                            // case, so only the most recent of the two survives.
                            savedStateHandle.set("viewState", mutableViewState.value)
                        }
                    }
                }

                // Init image gallery.
                if (activity.viewModel.mediaGalleryData.images.isEmpty()) {
                    activity.viewManager.apply {
                        // With no images only the placeholder is shown; the pager keeps its
                        // current adapter and visibility.
                        imagePlaceholder.show()
                    }
                } else {
                    // Keeps the image order and maps each image's medium URL to the thumbnail and
                    // its full URL to the full-size view.
                    val imagesUrls = activity.viewModel.mediaGalleryData.images.map { image ->
                        ImageUrls(
                            thumbnailUrl = image.mediumImageUrl,
                            fullImageUrl = image.fullImageUrl,
                        )
                    }
                    activity.viewManager.apply {
                        // The click listener receives the whole gallery data, not only the URLs,
                        // so taps can open the full media gallery.
                        val adapter = ApartmentDetailsImageAdapter(
                            ArrayList(imagesUrls),
                            activity.OnImageClickListenerImpl(activity.viewModel.mediaGalleryData)
                        )
                        imagesViewPager.adapter = adapter

                        activity.viewModel.apply {
                            // The adapter's startPosition is an adapter position, while
                            // getRealPosition below converts back to an index into the image list.
                            val startPosition = adapter.startPosition
                            // A galleryIndex of 0 counts as not yet chosen: with startPosition 500
                            // the pager opens at 500, but once galleryIndex holds a non-zero
                            // position, re-rendering keeps it and does not jump back.
                            if (galleryIndex == 0 && startPosition != null) {
                                galleryIndex = startPosition
                            }
                            // Passing false jumps straight to the item without ViewPager2's smooth
                            // scroll animation.
                            imagesViewPager.setCurrentItem(galleryIndex, false)
                            // The counter shows the real index and real count, e.g. adapter
                            // position 500 is shown as whatever image index getRealPosition maps
                            // it to, out of realItemCount.
                            activity.updateImageCounter(
                                adapter.getRealPosition(galleryIndex),
                                adapter.realItemCount
                            )
                        }
                        // The callback is given the same adapter so it can convert pager positions
                        // exactly as the counter update above does.
                        imagesViewPager.registerOnPageChangeCallback(
                            activity.OnShownImageChangeCallbackImpl(adapter)
                        )
                        // Shown only after the adapter and starting page are set, so the pager
                        // never appears empty.
                        imagesViewPager.show()
                    }
                }

                activity.viewModel.run {
                    // A view event is sent on every Content render, tagged with the search and
                    // listing type of the search params current at that moment.
                    apartmentDetailsEventSender
                        .sendViewEvent(
                            apartmentData = state.data,
                            searchType = searchParamsState.currentParams().searchType,
                            listingType = searchParamsState.currentParams().listingType
                        )
                }

                // Init promoted apartment today viewing.
                val todayViewingItem = state.promotedApartmentTodayViewingItem
                // Without a promoted today viewing the toolbar's today-viewing view is left
                // untouched by this render.
                if (todayViewingItem != null) {
                    activity.viewManager.toolbar.apply {
                        binding.todayViewing.apply {
                            // The opening hours fill the placeholder of the formatted message
                            // string.
                            titleText.text =
                                context.getString(
                                    R.string.apartment_today_is_open_for_inspection_today_message,
                                    todayViewingItem.openingHours
                                )
                            // Padding is cleared on the root before it is made visible.
                            root.setPadding(0, 0, 0, 0)
                            root.show()
                        }
                    }
                }

                // Set user actions:
                if (!state.data.active) {
                    // The favorites check uses the activity's apartmentId, not
                    // state.data.apartmentId.
                    val apartmentId = activity.apartmentId
                    val isFavorited = activity.favoritesState.favoritesList.value.contains(
                        apartmentId
                    )
                    // The description is empty when inactiveData is null; otherwise both of its
                    // dates are formatted with DateFormatter into the instructions string.
                    activity.viewManager.itemNotFound.show(
                        description = state.data.inactiveData?.let {
                            activity.getString(
                                R.string.details_unavailable_favorite_instructions,
                                DateFormatter.formatDate(it.fromDate),
                                DateFormatter.formatDate(it.toDate)
                            )
                        }.orEmpty(),
                        onClickListener = { activity.onItemNotFoundButtonClicked() }
                    )
                    // An inactive listing that is still a favorite prompts a confirm dialog, and
                    // confirming removes it from favorites.
                    if (isFavorited) {
                        FavoritesDialogs.showConfirmDialog(activity) {
                            activity.removeFromFavorites()
                        }
                    }
                } else {
                    // Update office logo:
                    state.data.companyLogoUrl?.let {
                        // The logo is loaded only when the URL is non-null; otherwise the icon
                        // keeps whatever it already shows.
                        activity.viewManager.toolbar.binding.iconImage.loadImage(
                            it,
                            null,
                            null
                        )
                    }

                    // One EventHandler bound to this state's data serves as listener for every
                    // binder that takes one, so all item callbacks act on the same apartment data.
                    val eventHandler = activity.EventHandler(state.data)
                    val viewModel = activity.viewModel
                    val contactFormViewModel = activity.contactFormViewModel
                    val suffixResolver = activity.suffixResolver
                    val lifecycle = activity.lifecycle
                    // A new adapter is built on each active Content render; the register calls
                    // pair each item class with the binder that displays it, and the items given
                    // to updateItems are matched to binders by their class.
                    val apartmentDetailsAdapter = ApartmentDetailsAdapter().apply {
                        register(
                            ApartmentSectionsItem::class,
                            ApartmentSectionsViewBinder(
                                listener = eventHandler
                            )
                        )
                        register(
                            ApartmentHeadlineItem::class,
                            ApartmentHeadlineViewBinder(
                                suffixResolver = suffixResolver,
                                dataProvider = viewModel,
                                listener = eventHandler
                            )
                        )
                        register(
                            ApartmentViewingsTitleItem::class,
                            ApartmentViewingsTitleViewBinder()
                        )
                        register(
                            ViewingItemModel::class,
                            ApartmentViewingViewBinder(
                                clickListener = eventHandler
                            )
                        )
                        register(
                            ApartmentNoViewingsModel::class,
                            ApartmentNoViewingsViewBinder(
                                listener = eventHandler
                            )
                        )
                        register(
                            ApartmentDescriptionItem::class,
                            ApartmentDescriptionViewBinder()
                        )
                        register(
                            ApartmentSeparatorItem::class,
                            ApartmentSeparatorViewBinder()
                        )
                        register(
                            ApartmentSectionTitleItem::class,
                            ApartmentSectionTitleViewBinder()
                        )
                        register(
                            ApartmentExpandableSectionTitleItem::class,
                            ApartmentExpandableSectionTitleViewBinder(
                                listener = eventHandler
                            )
                        )
                        register(
                            ApartmentSingleRowItem::class,
                            ApartmentSingleRowViewBinder(suffixResolver)
                        )
                        register(
                            ApartmentVerticalRowItem::class,
                            ApartmentVerticalRowViewBinder(suffixResolver)
                        )
                        register(
                            ApartmentWideRowItem::class,
                            ApartmentWideRowViewBinder(suffixResolver)
                        )
                        register(
                            ApartmentTextItem::class,
                            ApartmentTextViewBinder()
                        )
                        register(
                            ApartmentInsuranceCalculatorItem::class,
                            ApartmentInsuranceCalculatorViewBinder(
                                suffixResolver = suffixResolver,
                                dataProvider = viewModel,
                                listener = eventHandler
                            )
                        )
                        register(
                            ApartmentLoanCalculatorItem::class,
                            ApartmentLoanCalculatorViewBinder(
                                listener = eventHandler
                            )
                        )
                        register(
                            ApartmentMoreInformationItem::class,
                            ApartmentMoreInformationViewBinder(
                                listener = eventHandler
                            )
                        )
                        // The recommendations binder gets the view model through a WeakReference,
                        // while the other binders hold it directly.
                        register(
                            ApartmentRecommendationsItem::class,
                            ApartmentRecommendationsViewBinder(
                                suffixResolver = suffixResolver,
                                dataProvider = WeakReference(viewModel),
                                cardActionListener = eventHandler
                            )
                        )
                        register(
                            TodayViewingItem::class,
                            TodayViewingViewBinder()
                        )
                        // The contact form binder reads the contact form view model whose state
                        // was aligned above, and it also receives the activity lifecycle.
                        register(
                            ApartmentDetailsContactFormItem::class,
                            ApartmentDetailsContactFormViewBinder(
                                listener = eventHandler,
                                dataProvider = contactFormViewModel,
                                activityLifecycle = lifecycle
                            )
                        )
                        register(
                            ApartmentReportSuspiciousListingItem::class,
                            ApartmentReportSuspiciousListingViewBinder(
                                dataProvider = viewModel,
                                listener = eventHandler,
                            )
                        )
                        // RecyclerView allows setHasStableIds only before the adapter has
                        // observers, so this must stay ahead of attaching it to the recycler view
                        // below.
                        setHasStableIds(true)
                    }
                    // Items are loaded before the adapter is stored on the activity and attached,
                    // so the first layout already sees them.
                    apartmentDetailsAdapter.updateItems(state.items)
                    activity.apartmentDetailsAdapter = apartmentDetailsAdapter
                    activity.viewManager.recyclerView.apply {
                        // The sticky layout manager is given the adapter it reads headers from;
                        // the non-null assertion holds because the field was assigned on the
                        // previous line.
                        val viewManager = StickyLayoutManager(
                            context,
                            activity.apartmentDetailsAdapter!!
                        )
                        viewManager.setStickyHeaderListener(
                            ApartmentDetailsStickyHeaderListener(
                                activity
                            )
                        )
                        // The layout manager is set before the adapter, both pointing at the same
                        // new adapter instance.
                        layoutManager = viewManager
                        adapter = activity.apartmentDetailsAdapter
                        // A scroll listener is added each time this branch runs, alongside any
                        // added by earlier renders.
                        addOnScrollListener(activity.ApartmentScrollListener())
                    }
                    activity.viewManager.scrollUpButton.setOnClickListener {
                        // The scroll-up button only forwards the click to the activity.
                        activity.onScrollUpButtonClicked()
                    }
                    activity.viewManager.contactButton.setOnClickListener {
                        // The listener captures state.data of this render, so a later Content
                        // render replaces it with new data.
                        activity.onContactButtonClicked(
                            apartmentData = state.data
                        )
                    }
                }
            }
            ApartmentDetailsViewState.Loading -> {
                // Loading only turns on the loading indicator; nothing else on screen is rebuilt.
                activity.viewManager.setContentVisibility(
                    isLoadingVisible = true,
                )
            }
            is ApartmentDetailsViewState.Error -> {
                val errorType = state.errorType
                // Called with no arguments, so every flag takes its default before the error view
                // is shown.
                activity.viewManager.setContentVisibility()
                // Retry goes back through the activity, which is expected to emit new states to
                // this renderer.
                activity.viewManager.errorView.showError(
                    type = errorType,
                    tryAgain = { activity.onErrorRetryClicked() }
                )
                // As in the inactive branch, an error for an apartment that is still a favorite
                // offers to remove it through the same confirm dialog.
                if (activity.favoritesState.favoritesList.value.contains(
                        activity.apartmentId
                    )
                ) {
                    FavoritesDialogs.showConfirmDialog(activity) {
                        activity.removeFromFavorites()
                    }
                }
            }
        }
    }
}
