/*
 * Exposes the search params state and an analytics sender to the contact screen. It also runs the
 * seller-contact count update in viewModelScope, so the request is cancelled if the view model is
 * cleared before it finishes.
 */
package fi.lordazo.app.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.apartment.contact.ContactEventSenderImpl
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.domain.analytics.event.senders.apartment.contact.ContactEventSender
import fi.lordazo.domain.model.apartment.contact.AddContactSellerContactType
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class ContactViewModel @Inject constructor(
    private val increaseContactSellerCountUseCase: IncreaseContactSellerCountUseCase,
    val searchParamsState: ApartmentSearchParamsState,
    eventSender: ContactEventSenderImpl
) : ViewModel() {

    /**
     * The concrete sender is injected but exposed only through the ContactEventSender interface.
     */
    val eventSender: ContactEventSender = eventSender

    fun increaseContactSellerCount(apartmentId: Long, contactSellerType: AddContactSellerContactType) {
        // Returns at once; the suspending call runs later on the scope.
        viewModelScope.launch {
            increaseContactSellerCountUseCase.increaseContactSellerCount(apartmentId = apartmentId, contactSellerType = contactSellerType)
        }
    }
}
