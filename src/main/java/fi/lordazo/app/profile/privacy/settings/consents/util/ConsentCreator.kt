package fi.lordazo.app.profile.privacy.settings.consents.util

import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.SpCampaign
import com.lorrefen.cmplibrary.model.exposed.SpConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Makes the consent library's configuration: the app's property on the consent service, with one
 * GDPR campaign and the message in Finnish.
 */
class ConsentCreator @Inject constructor() {

    fun createSpConfig(): SpConfig = SpConfig(
        accountId = ACCOUNT_ID,
        propertyId = PROPERTY_ID,
        propertyName = PROPERTY_NAME,
        campaigns = listOf(SpCampaign(CampaignType.GDPR)),
        messageLanguage = MessageLanguage.FINNISH,
        messageTimeout = MESSAGE_TIMEOUT_MS
    )

    companion object {
        // The property of a local setup; a release build names the app's own property here.
        private const val ACCOUNT_ID = 1
        private const val PROPERTY_ID = 1
        private const val PROPERTY_NAME = "app.lordazo.fi"
        const val PRIVACY_MANAGER_ID = "1"

        /**
         * The same 10 seconds that ConsentsViewModel waits for the consent view before closing.
         */
        private val MESSAGE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L)
    }

}
