/*
 * Binds a single contact form item in a MultiType RecyclerView list to the view model's state
 * flow. The flow is gated by the activity lifecycle and turned into LiveData once per binder. Each
 * holder subscribes with observeForever when its view is attached and unsubscribes when it is
 * detached, so only attached holders render. Nothing is drawn in onBindViewHolder;
 * Holder.updateState fills in the seller info, then shows either the editable form with its send
 * button or the sent confirmation. On the first state it receives, a holder resolves the form
 * title and reports it to the listener as the message.
 */
package fi.lordazo.app.details.apartment.adapter.contact.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setTextOrHide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormItem
import fi.lordazo.app.details.apartment.adapter.contact.form.model.ApartmentDetailsContactFormViewState
import fi.lordazo.app.details.apartment.contact.form.ApartmentDetailsContactFormViewModel
import fi.lordazo.base.extensions.setImageOrHide
import fi.lordazo.databinding.ItemContactFormBinding
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState

internal class ApartmentDetailsContactFormViewBinder(
    private val listener : ApartmentDetailsContactFormListener,
    dataProvider : ApartmentDetailsContactFormViewModel,
    activityLifecycle : Lifecycle
) : ItemViewBinder<ApartmentDetailsContactFormItem, ApartmentDetailsContactFormViewBinder.Holder>() {

    /**
     * Typed as the contact.form interface, not the empty interface of the same name in this
     * adapter package; updateState reads formTitle through it.
     */
    private val dataProvider : fi.lordazo.app.details.apartment.contact.form.ApartmentDetailsContactFormDataProvider =
        dataProvider

    /**
     * The flow emits only while activityLifecycle is at least STARTED, and asLiveData collects it
     * only while observers are active.
     */
    private val stateLiveData : LiveData<ApartmentDetailsContactFormViewState> =
        dataProvider.viewState
            .flowWithLifecycle(activityLifecycle)
            .asLiveData()

    /**
     * The id comes from the item's hashCode, widened from Int to Long, so equal items get the same
     * id.
     */
    override fun getItemId(item : ApartmentDetailsContactFormItem) : Long {
        return item.hashCode().toLong()
    }

    /**
     * The item is not read here; all view content comes from the observed state.
     */
    override fun onBindViewHolder(holder : Holder, item : ApartmentDetailsContactFormItem) {
    }

    override fun onViewAttachedToWindow(holder : Holder) {
        // observeForever has no LifecycleOwner, so the removeObserver call on detach is the only
        // thing that stops updates to this holder.
        stateLiveData.observeForever(holder.observer)
    }

    override fun onViewDetachedFromWindow(holder : Holder) {
        stateLiveData.removeObserver(holder.observer)
    }

    override fun onCreateViewHolder(inflater : LayoutInflater, parent : ViewGroup) : Holder {
        return Holder(
            binding = ItemContactFormBinding.inflate(inflater, parent, false)
        )
    }

    internal inner class Holder(
        val binding : ItemContactFormBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder from this holder's binding and the binder's listener.
         */
        private val viewManager : ApartmentDetailsContactFormViewManager =
            ApartmentDetailsContactFormViewManager(
                binding = binding,
                listener = listener
            )

        /**
         * Stays null until the first state arrives, then keeps the resolved title, so the title is
         * resolved and reported once per holder, even across detach and reattach.
         */
        private var initialMessage : String? = null

        /**
         * A single Observer instance per holder, so the reference added on attach is the same one
         * removed on detach.
         */
        val observer : Observer<ApartmentDetailsContactFormViewState> = Observer(::updateState)

        private fun updateState(viewState : ApartmentDetailsContactFormViewState) {
            // On the first state, the title is resolved with the view's context and sent through
            // onMessageChanged, so the listener's message starts equal to it.
            if (initialMessage == null) {
                val text = dataProvider.formTitle.resolve(binding.root.context)
                initialMessage = text
                listener.onMessageChanged(text)
            }
            // Not null here, because the branch above assigns it the first time through.
            val message = initialMessage!!

            // Seller fields are set for both state kinds; a null sellerData passes null for every
            // field.
            viewManager.sellerImage.setImageOrHide(viewState.sellerData?.imageUrl)
            viewManager.nameTextView.setTextOrHide(viewState.sellerData?.name)
            viewManager.jobTitleTextView.setTextOrHide(viewState.sellerData?.jobTitle)
            viewManager.phoneNumberTextView.setTextOrHide(viewState.sellerData?.phoneNumber)

            when(viewState) {
                is ApartmentDetailsContactFormViewState.ContactForm -> {
                    viewManager.contactFormContainer.show()
                    val formFieldValues = viewState.formFieldValues
                    // Each lambda reports whether that field has an error right now; for example,
                    // a non-null formFieldErrors.name makes the name lambda return true.
                    viewManager.bindInput(
                        viewManager.nameEditText,
                        formFieldValues.name,
                        viewManager.nameErrorTextView,
                        { viewState.formFieldErrors.name != null }
                    )
                    viewManager.bindInput(
                        viewManager.phoneNumberEditText,
                        formFieldValues.phoneNumber,
                        viewManager.phoneNumberErrorTextView,
                        { viewState.formFieldErrors.phone != null }
                    )
                    viewManager.bindInput(
                        viewManager.emailEditText,
                        formFieldValues.email,
                        viewManager.emailErrorTextView,
                        { viewState.formFieldErrors.email != null }
                    )
                    // While showInitialMessage is set, the cached title replaces the typed
                    // message, matching the text the listener got on the first state.
                    viewManager.bindInput(
                        viewManager.messageEditText,
                        if (viewState.showInitialMessage) message else formFieldValues.message,
                        viewManager.messageErrorTextView,
                        { viewState.formFieldErrors.message != null }
                    )

                    viewManager.sendButton.apply {
                        // LOADING shows progress and blocks clicks. DISABLED also blocks clicks
                        // but shows no progress.
                        when (viewState.sendFormButtonState) {
                            LoadingButtonState.ENABLED -> {
                                setLoading(false)
                                isEnabled = true
                            }

                            LoadingButtonState.LOADING -> {
                                setLoading(true)
                                isEnabled = false
                            }

                            LoadingButtonState.DISABLED -> {
                                setLoading(false)
                                isEnabled = false
                            }
                        }
                        // The click listener is replaced on every ContactForm state.
                        setOnClickListener { listener.onSendClicked() }
                    }
                }

                is ApartmentDetailsContactFormViewState.ContactMessageSent -> {
                    // After sending, the form is hidden and the sent text is shown, while the
                    // seller info set above stays visible.
                    viewManager.formSentInfoTextView.show()
                    viewManager.contactFormContainer.hide()
                }
            }
        }
    }
}
