/*
 * Shows the details screen for one listing, keyed by an apartment id from the launching intent,
 * and routes the screen's user actions to three view models or to other activities. onCreate
 * builds the view manager, subscribes the renderer, observers and handlers to the view models'
 * flows, restores saved use-case state and gallery position, and only then requests the data;
 * onSaveInstanceState writes the same two values back. The inner EventHandler is bound to one
 * loaded ApartmentDetailsData and turns list actions into form-state updates, section expansion,
 * and calendar, share, map, web and contact intents. The scroll listener and the section Scroller
 * both work on the shared adapter and view manager, which are also handed to helper objects as
 * this.
 */
package fi.lordazo.app.details.apartment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.app.apartments.details.gallery.ApartmentDetailsImageAdapter
import fi.lordazo.app.contact.ContactActivity
import fi.lordazo.app.contact.form.ContactFormActivity
import fi.lordazo.app.contact.not.found.ContactNotFoundActivity
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsActionListener
import fi.lordazo.app.details.apartment.adapter.ApartmentDetailsAdapter
import fi.lordazo.app.details.apartment.adapter.section.basic.ApartmentSectionTitleItem
import fi.lordazo.app.details.apartment.contact.form.ApartmentDetailsContactFormViewModel
import fi.lordazo.app.details.apartment.dialog.favorite.AddToFavoritesDialogFragment
import fi.lordazo.app.details.apartment.model.contact.form.ContactFormToDisplay
import fi.lordazo.app.details.apartment.model.sections.ApartmentDetailsSection
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.gallery.MediaGalleryActivity
import fi.lordazo.app.map.single.MapApartment
import fi.lordazo.app.map.single.SingleApartmentMapActivity
import fi.lordazo.app.report.ReportSuspiciousListingActivity
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.base.activity.ActivityStarter
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.getTintedDrawable
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.rate.RateDialogManager
import fi.lordazo.base.ui.recycler.view.snap.SnapToStartScroller
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.base.web.WebViewActivity
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.main.apartments.HousingUrlProvider
import fi.lordazo.domain.main.apartments.details.loan.calculator.LoanParams
import fi.lordazo.domain.main.apartments.details.loan.calculator.LoanUrlResolver
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.apartment.contact.ContactParams
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryData
import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryTab
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class ApartmentDetailsActivity : Hilt_ApartmentDetailsActivity(), HasSnackbarPlacement,
    AddToFavoritesDialogFragment.OnAddToFavoritesListener {

    /**
     * The three internal injected fields are not read in this class; they are internal, so other
     * classes in this module that receive the activity can read them.
     */
    @Inject internal lateinit var suffixResolver: SuffixResolver
    @Inject internal lateinit var rateDialogManager: RateDialogManager
    @Inject internal lateinit var favoritesState: FavoritesState
    /**
     * Refreshed just before the vendor share URL is built in onVendorClick.
     */
    @Inject lateinit var housingUrlProvider: HousingUrlProvider
    /**
     * Only its own housingUrlProvider is refreshed when the loan calculator opens; the calculator
     * URL itself is built by hand in onLoanParamsChanged.
     */
    @Inject lateinit var loanUrlResolver: LoanUrlResolver
    @Inject lateinit var crashLogger: CrashLogger

    /**
     * Stays null until the items observer assigns it; scrollToSection and the scroll listener
     * dereference it with !!, so they must only run once items have arrived.
     */
    internal var apartmentDetailsAdapter: ApartmentDetailsAdapter? = null

    internal val viewModel: ApartmentDetailsViewModel by viewModels()
    internal val favoritesViewModel: FavoritesViewModel by viewModels()
    internal val contactFormViewModel: ApartmentDetailsContactFormViewModel by viewModels()
    /**
     * Read once from the intent; if the extra is missing the id is 0, which is then used for
     * loading, marking as seen, favorites and sharing.
     */
    internal val apartmentId by lazy { intent.getLongExtra(EXTRA_APARTMENT_ID, 0L) }
    /**
     * The toolbar height is read on the first section jump and cached from then on, so later
     * changes to the toolbar height do not change the scroll offset.
     */
    private val scrollOffsetLazy = lazy { viewManager.toolbar.height }

    /**
     * Results from both the contact screen and the contact form screen go to one callback.
     * Registration happens at construction, which the activity result API requires to be done
     * before the activity starts.
     */
    private val contactAndContactFormActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContactFormResultCallback(this))
    /**
     * The gallery returns the image it ended on, and the pager moves there.
     */
    private val imageGalleryActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImageGalleryResultCallback(this))

    /**
     * Assigned in onCreate before observers are set up; placement and most helpers read it, so
     * using them earlier throws an uninitialized-property error.
     */
    internal lateinit var viewManager: ApartmentDetailsViewManager

    /**
     * Built at construction with a reference to this activity; its renderViewState is subscribed
     * to viewModel.viewState in setupObservers.
     */
    private val viewStateRenderer = ApartmentDetailsViewStateRenderer(this)

    /**
     * A new placement is created on every read, always pointing at the view manager's snackbar
     * container.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, because the injected crashLogger is only available once the
        // Hilt base has performed injection there.
        crashLogger.logMessage("Apartment id: $apartmentId")
        viewModel.performanceTracker.startApartmentDetailsLoad()

        // Must come before setupObservers, because the observers and the renderer they call work
        // through the view manager.
        viewManager = ApartmentDetailsViewManager(this)

        val toolbar = viewManager.toolbar.binding.toolbar
        toolbar.navigationIcon = toolbar.context.getTintedDrawable(R.drawable.ic_arrow_back, R.color.details_toolbar_icon_color)
        toolbar.setNavigationOnClickListener { finish() }

        setupObservers()

        // Restores the use case's saved state before getApartmentData is called below. A bundle
        // with no such entry or one of another type leaves the use case untouched.
        savedInstanceState?.let {
            val savedState = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SAVED_STATE_APARTMENT_DATA, ApartmentDetailsSavedState::class.java)
            } else {
                it.getParcelable<Parcelable>(SAVED_STATE_APARTMENT_DATA) as? ApartmentDetailsSavedState
            }
            savedState?.let { viewModel.apartmentDetailsUseCase.savedState = savedState }
        }
        // With no saved position the bundle returns 0, so the gallery starts at the first pager
        // index.
        savedInstanceState?.let { viewModel.galleryIndex = it.getInt(SAVED_STATE_SHOWN_IMAGE_POSITION) }
        viewModel.getApartmentData(apartmentId)

        // Tags favorite toggles started from this screen with the listing-details source.
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.ListingDetails
        viewModel.markApartmentAsSeen(apartmentId)
    }

    /**
     * Writes the same two keys that onCreate reads, so the loaded use-case state and the pager
     * index survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVED_STATE_APARTMENT_DATA, viewModel.apartmentDetailsUseCase.savedState)
        outState.putInt(SAVED_STATE_SHOWN_IMAGE_POSITION, viewModel.galleryIndex)
    }

    /**
     * On each start, the shown content's reported flag is recomputed from the ids the user has
     * reported, so a report made on another screen is reflected without reloading. Loading or
     * error states are left as they are.
     */
    override fun onStart() {
        super.onStart()
        val viewStateFlow = viewModel.viewStateFlow
        if (viewStateFlow.value is ApartmentDetailsViewState.Content) {
            val content = viewStateFlow.value as ApartmentDetailsViewState.Content
            // True only if this apartment id is in the reported set; the copy replaces the whole
            // Content value in the flow.
            val didUserReportCurrentApartment = viewModel.reportedSuspiciousListingsState.reportedListingIds.contains(apartmentId)
            viewStateFlow.value = content.copy(listingReportedAsSuspicious = didUserReportCurrentApartment)
        }
    }

    private fun setupObservers() {
        // Each collection is tied to this activity's lifecycle through collectWithLifecycle. Login
        // actions from both the details and the favorites view model share one observer instance.
        viewModel.viewState.collectWithLifecycle(this, viewStateRenderer::renderViewState)
        viewModel.apartmentItemsFlow.collectWithLifecycle(this, ApartmentDetailsItemsObserver(this)::onItems)
        val loginScreenObserver = ApartmentDetailsLoginScreenObserver(this)
        viewModel.loginActions.collectWithLifecycle(this, loginScreenObserver::onLoginScreenViewAction)
        favoritesViewModel.actionFlow.collectWithLifecycle(this, loginScreenObserver::onLoginScreenViewAction)
        contactFormViewModel.actions.collectWithLifecycle(this, ApartmentDetailsContactFormActionHandler(this)::onContactFormViewAction)
    }

    /**
     * Confirming the add-to-favorites dialog favorites this listing through the contact form view
     * model; cancelling shows the survey or sent-message info instead.
     */
    override fun onAddToFavoritesConfirmed() {
        contactFormViewModel.onAddToFavoritesClicked(apartmentId)
    }

    override fun onAddToFavoritesCancelled() {
        contactFormViewModel.showSurveyOrSentMessageInfo()
    }

    /**
     * Finds the first title item of the given section. If the section has no title in the list,
     * indexOfFirst returns -1 and nothing happens.
     */
    private fun scrollToSection(section: ApartmentDetailsSection) {
        val position = apartmentDetailsAdapter!!.items.indexOfFirst { (it as? ApartmentSectionTitleItem)?.section == section }
        if (position >= 0) {
            // The custom Scroller snaps the title to the top and adds the toolbar height, and the
            // app bar is collapsed so the title is not hidden under it.
            viewManager.recyclerView.layoutManager!!.startSmoothScroll(Scroller(position))
            viewManager.appBarLayout.setExpanded(false)
        }
    }

    /**
     * position is zero-based and shown one-based: position 0 of 5 images passes 1 and 5 to the
     * counter string.
     */
    internal fun updateImageCounter(position: Int, fullSize: Int) {
        viewManager.imageCounterTextView.text = getString(R.string.details_image_counter, position + 1, fullSize)
    }

    /**
     * Picks one of three screens. Example: form enabled, blank phone, no application form gives
     * CONTACT_FORM_EMPTY; form disabled, blank phone, no application form gives CONTACT_NOT_FOUND;
     * any non-blank phone or an application form gives CONTACT_FORM.
     */
    private fun openContactScreen(contactParams: ContactParams) {
        // A null, empty or whitespace-only number counts as no phone number.
        val hasPhoneNumber = !contactParams.contactPhoneNumber.isNullOrBlank()
        val contactFormToDisplay = when {
            contactParams.contactForm && !hasPhoneNumber && !contactParams.hasApplicationForm -> ContactFormToDisplay.CONTACT_FORM_EMPTY
            !contactParams.contactForm && !hasPhoneNumber && !contactParams.hasApplicationForm -> ContactFormToDisplay.CONTACT_NOT_FOUND
            else -> ContactFormToDisplay.CONTACT_FORM
        }
        // The two form screens are started through the result launcher so their outcome reaches
        // ContactFormResultCallback; the not-found screen is started without a result.
        when (contactFormToDisplay) {
            ContactFormToDisplay.CONTACT_FORM -> {
                val intent = Intent(this, ContactActivity::class.java)
                intent.putExtra("extra_params", contactParams)
                contactAndContactFormActivityLauncher.launch(intent)
            }
            ContactFormToDisplay.CONTACT_FORM_EMPTY -> {
                ContactFormActivity.start(this, contactAndContactFormActivityLauncher, contactParams)
            }
            ContactFormToDisplay.CONTACT_NOT_FOUND -> {
                startActivity(Intent(this, ContactNotFoundActivity::class.java))
            }
        }
    }

    /**
     * Expands the app bar again, reversing the collapse done by scrollToSection.
     */
    internal fun onScrollUpButtonClicked() {
        viewManager.recyclerView.smoothScrollToPosition(0)
        viewManager.appBarLayout.setExpanded(true)
    }

    internal fun onContactButtonClicked(apartmentData: ApartmentDetailsData) = openContactScreen(apartmentData.contactParams)

    /**
     * Retry repeats the same request that onCreate makes, with the same apartment id.
     */
    internal fun onErrorRetryClicked() = viewModel.getApartmentData(apartmentId)

    /**
     * The listing is no longer shown: back to the previous screen.
     */
    internal fun onItemNotFoundButtonClicked() = finish()

    /**
     * Uses the same toggle as adding, so it removes the favorite only while the listing is
     * currently a favorite.
     */
    internal fun removeFromFavorites() = favoritesViewModel.toggleApartmentFavorite(apartmentId)

    /**
     * Attached to the details list; on each scroll it updates the scroll-up button and the section
     * tab backgrounds.
     */
    internal inner class ApartmentScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            val fabScrollUp = viewManager.scrollUpButton
            // The button appears once the first visible item is at position 2 or later. Otherwise
            // it is made INVISIBLE, not GONE, so it keeps its layout space.
            if (firstVisibleItemPosition > 1) {
                fabScrollUp.show()
            } else {
                fabScrollUp.visibility = View.INVISIBLE
            }

            // NO_POSITION is -1, returned when no item is visible; the tab update is skipped then.
            // If no item is fully visible, the last position is -1 and the loop range is empty.
            if (firstVisibleItemPosition > RecyclerView.NO_POSITION) {
                val items = apartmentDetailsAdapter!!.items
                // Highlights the tab of the section whose title is on screen
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    (items[i] as? ApartmentSectionTitleItem)?.section?.let { section ->
                        viewManager.headerView?.setBackgroundResource(if (section == ApartmentDetailsSection.INFO) R.color.details_toolbar_background_color else R.color.details_toolbar_background_color_transparent)
                        // Every title item in the range rewrites all three backgrounds, so the
                        // lowest section title on screen decides the result: INFO tints the
                        // header, PRICING the footer, SERVICES the empty view, and any other
                        // section clears all three.
                        viewManager.footerView?.setBackgroundResource(if (section == ApartmentDetailsSection.PRICING) R.color.details_toolbar_background_color else R.color.details_toolbar_background_color_transparent)
                        viewManager.emptyView?.setBackgroundResource(if (section == ApartmentDetailsSection.SERVICES) R.color.details_toolbar_background_color else R.color.details_toolbar_background_color_transparent)
                    }
                }
            }
        }
    }

    /**
     * Created for one ApartmentDetailsData; actions that need the street, location or contact
     * params read them from that snapshot, not from the current view state.
     */
    internal inner class EventHandler(private val apartmentDetailsData: ApartmentDetailsData) : ApartmentDetailsActionListener {
        override fun onUrlClicked(url: String) = ActivityStarter.openUrl(this@ApartmentDetailsActivity, url)
        /**
         * Opens the calendar app's insert screen prefilled with the listing's street as location
         * and the time marked busy. Example: a viewing starting at 10:00 with no end becomes a
         * 10:00 to 11:00 event.
         */
        override fun onViewingTimeSelected(viewingStartDateTime: Date, viewingEndDateTime: Date?) {
            val context: Context = this@ApartmentDetailsActivity
            val title = context.getString(R.string.details_calendar_title)
            val location = apartmentDetailsData.street
            val beginTime = viewingStartDateTime.time
            // Without an end time the event lasts one hour
            val endTime = viewingEndDateTime?.time ?: (beginTime + 3_600_000L)
            val intent = Intent(Intent.ACTION_INSERT).apply {
                data = CalendarContract.Events.CONTENT_URI
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                putExtra(CalendarContract.Events.TITLE, title)
                putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            }
            context.startActivity(intent)
        }
        /**
         * The four field handlers follow one pattern: skip when the value equals the stored one,
         * so echoed text changes cause no state update; otherwise store the value and clear that
         * field's error. With no stored values the comparison is unequal and the update runs.
         */
        override fun onEmailChanged(email: String) {
            val formValues = contactFormViewModel.getFormFieldValues()
            if (formValues?.email != email) {
                val formState = contactFormViewModel.mutableViewState
                contactFormViewModel.updateFormValues(formState) { it.copy(email = email) }
                contactFormViewModel.updateErrors(formState) { it.copy(email = null) }
            }
        }
        override fun onMessageChanged(message: String) {
            val formValues = contactFormViewModel.getFormFieldValues()
            if (formValues?.message != message) {
                val formState = contactFormViewModel.mutableViewState
                contactFormViewModel.updateFormValues(formState) { it.copy(message = message) }
                contactFormViewModel.updateErrors(formState) { it.copy(message = null) }
            }
        }
        override fun onNameChanged(name: String) {
            val formValues = contactFormViewModel.getFormFieldValues()
            if (formValues?.name != name) {
                val formState = contactFormViewModel.mutableViewState
                contactFormViewModel.updateFormValues(formState) { it.copy(name = name) }
                contactFormViewModel.updateErrors(formState) { it.copy(name = null) }
            }
        }
        override fun onPhoneChanged(phone: String) {
            val formValues = contactFormViewModel.getFormFieldValues()
            if (formValues?.phoneNumber != phone) {
                val formState = contactFormViewModel.mutableViewState
                contactFormViewModel.updateFormValues(formState) { it.copy(phoneNumber = phone) }
                contactFormViewModel.updateErrors(formState) { it.copy(phone = null) }
            }
        }
        /**
         * The report screen gets this listing's id; onStart later picks up whether it was
         * reported.
         */
        override fun onReportClicked() {
            val intent = Intent(this@ApartmentDetailsActivity, ReportSuspiciousListingActivity::class.java)
            intent.putExtra("extra_apartment_id", apartmentId)
            startActivity(intent)
        }
        /**
         * Validation and sending are left to the contact form view model.
         */
        override fun onSendClicked() = contactFormViewModel.submitContactForm()
        override fun onContactClick() = openContactScreen(apartmentDetailsData.contactParams)
        override fun onFavoriteClick() = favoritesViewModel.toggleApartmentFavorite(apartmentId)
        /**
         * Records the expanded or collapsed section in the use case, then rebuilds the whole item
         * list from the use case's stored data and publishes it. The data must already be loaded,
         * or the !! throws.
         */
        override fun onSectionToggled(section: ApartmentDetailsSection, expanded: Boolean) {
            val useCase = viewModel.apartmentDetailsUseCase
            if (expanded) {
                useCase.expandedSections.add(section)
            } else {
                useCase.expandedSections.remove(section)
            }
            viewModel.mutableApartmentItemsFlow.value = useCase.createSections(useCase.apartmentDetailsData!!).items
        }
        /**
         * Sends the similar-apartment event, then opens the clicked listing's details.
         */
        override fun onItemClick(item: ApartmentCardItem) {
            viewModel.similarApartmentEventSender.sendSimilarApartmentClicked(apartmentDetailsData)
            start(this@ApartmentDetailsActivity, item.id)
            // Finishing this screen means back from the similar listing returns past it rather
            // than to this listing.
            finish()
        }
        /**
         * Builds the calculator URL from the loan parameters and this listing's id and opens it in
         * the in-app web view. Example: 2.5 percent, 200000 loan, 20000 own capital, 25 years, id
         * 42 gives
         * interest=2.5&loanAmount=200000&ownCapital=20000&years=25&cardId=42&minimal=1&device=android.
         */
        override fun onLoanParamsChanged(loanParams: LoanParams) {
            loanUrlResolver.housingUrlProvider.refresh()
            val url = "https://listings.example/lainalaskuri?interest=" + loanParams.loanPercent +
                "&loanAmount=" + loanParams.loanAmount + "&ownCapital=" + loanParams.loanSavings +
                "&years=" + loanParams.loanTimeInYears + "&cardId=" + apartmentId + "&minimal=1&device=android"
            val title = getString(R.string.apartment_details_loan_calculator)
            // This holds a resolved color value, not a resource id, and is passed as the web
            // view's toolbar color.
            val colorRes = ContextCompat.getColor(this@ApartmentDetailsActivity, R.color.details_toolbar_background_color)
            val intent = Intent(this@ApartmentDetailsActivity, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                putExtra("toolbarColor", colorRes)
            }
            startActivity(intent)
            viewModel.apartmentDetailsEventSender.sendLoanCalculatorOpened()
        }
        override fun onServicesClicked() = scrollToSection(ApartmentDetailsSection.SERVICES)
        override fun onLocationClicked() = scrollToSection(ApartmentDetailsSection.PRICING)
        override fun onDescriptionClicked() = scrollToSection(ApartmentDetailsSection.INFO)
        override fun onApartmentFavoriteClick(id: Long) = favoritesViewModel.toggleApartmentFavorite(id)
        /**
         * Opens the gallery at the pager index stored in the view model, on the chosen tab; the
         * image click listener below instead opens at the clicked index with no tab.
         */
        override fun onMediaGalleryTabClicked(mediaGalleryItem: MediaGalleryTab) {
            MediaGalleryActivity.launch(this@ApartmentDetailsActivity, imageGalleryActivityLauncher, viewModel.galleryIndex, viewModel.mediaGalleryData, mediaGalleryItem)
        }
        override fun onMapClick() {
            // Requires the listing to have a location; the map button must only be reachable when
            // it does, or the !! throws.
            val coordinates = apartmentDetailsData.location!!
            val apartment = MapApartment(apartmentId, LatLng(coordinates.latitude, coordinates.longitude), apartmentDetailsData.areaInSquareMeters)
            val intent = Intent(this@ApartmentDetailsActivity, SingleApartmentMapActivity::class.java)
            intent.putExtra(SingleApartmentMapActivity.EXTRA_APARTMENT, apartment)
            startActivity(intent)
        }
        override fun onUrlClick(url: String) {
            ActivityStarter.openUrl(this@ApartmentDetailsActivity, url)
        }
        /**
         * Shares a link to this listing. Nothing happens unless the view state currently holds
         * content.
         */
        override fun onVendorClick() {
            val currentState = viewModel.viewState.value
            if (currentState is ApartmentDetailsViewState.Content) {
                val cardType = currentState.data.cardType

                housingUrlProvider.refresh()
                val path = when (cardType) {
                    ApartmentCardType.ApartmentForSell -> "myytavat-asunnot"
                    ApartmentCardType.ApartmentForRent -> "vuokrattavat-asunnot"
                    ApartmentCardType.VacationHouseForSell -> "myytavat-loma-asunnot"
                    ApartmentCardType.VacationHouseForRent -> "vuokrattavat-loma-asunnot"
                    ApartmentCardType.LotForSell -> "myytavat-tontit"
                    null -> ""
                }

                val shareTextTitle = when (cardType) {
                    ApartmentCardType.ApartmentForSell -> getString(R.string.app_shareText_apartmentsForSale_title)
                    ApartmentCardType.ApartmentForRent -> getString(R.string.app_shareText_apartmentsForRent_title)
                    ApartmentCardType.VacationHouseForSell,
                    ApartmentCardType.VacationHouseForRent -> getString(R.string.app_shareText_holidayHomes_title)
                    ApartmentCardType.LotForSell -> getString(R.string.app_shareText_lotsForSale_title)
                    null -> ""
                }

                val shareUrl = "https://listings.example/$path/$apartmentId"

                val sendIntent = Intent().apply {
                    this.action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                    this.type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, shareTextTitle)
                // The chooser is started only when the system can resolve it; otherwise the click
                // is ignored.
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(shareIntent)
                }
            }
        }
    }

    /**
     * A smooth scroller that snaps the target item to the start of the list; targetPosition is set
     * in init, before startSmoothScroll uses it.
     */
    private inner class Scroller(position: Int) : SnapToStartScroller(this@ApartmentDetailsActivity) {
        init {
            targetPosition = position
        }
        /**
         * Adds the cached toolbar height to the snap distance. Example: a base distance of -300
         * with a 56 pixel toolbar gives -244.
         */
        override fun calculateDyToMakeVisible(view: View, i: Int): Int {
            val offset = super.calculateDyToMakeVisible(view, i) + scrollOffsetLazy.value
            return offset
        }
    }

    /**
     * Keeps the image counter and the saved gallery position in step with the image pager.
     */
    internal inner class OnShownImageChangeCallbackImpl(
        private val imageAdapter: ApartmentDetailsImageAdapter
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(index: Int) {
            // The counter uses the adapter's real position and real item count, while galleryIndex
            // stores the raw pager index; that raw index is what is saved and later passed to the
            // gallery.
            val imagePosition = imageAdapter.getRealPosition(index)
            updateImageCounter(imagePosition, imageAdapter.realItemCount)
            viewModel.galleryIndex = index
        }
    }

    /**
     * One listener per gallery data set; each image click opens the gallery at that image with no
     * tab chosen.
     */
    internal inner class OnImageClickListenerImpl(
        private val mediaGalleryData: MediaGalleryData
    ) : ApartmentDetailsImageAdapter.OnImageClickListener {
        override fun onImageClick(index: Int) {
            MediaGalleryActivity.launch(this@ApartmentDetailsActivity, imageGalleryActivityLauncher, index, mediaGalleryData, null)
        }
    }

    /**
     * The keys are private, so start is the only way in this class to build an intent that sets
     * the apartment id extra.
     */
    companion object {
        private const val SAVED_STATE_APARTMENT_DATA = "saved_state_apartment_data"
        private const val SAVED_STATE_SHOWN_IMAGE_POSITION = "saved_state_shown_image_position"
        private const val EXTRA_APARTMENT_ID = "extra_apartment_id"
        /**
         * Starts the screen for one apartment id; onItemClick uses it to move to a similar
         * listing.
         */
        fun start(context: Context, apartmentId: Long) {
            context.startActivity(Intent(context, ApartmentDetailsActivity::class.java).apply {
                putExtra(EXTRA_APARTMENT_ID, apartmentId)
            })
        }
    }

}
