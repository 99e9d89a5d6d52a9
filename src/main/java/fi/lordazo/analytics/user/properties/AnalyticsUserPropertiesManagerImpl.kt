/*
 * Implements AnalyticsUserPropertiesManager with an empty body, adding no members or state.
 */
package fi.lordazo.analytics.user.properties

import fi.lordazo.domain.analytics.user.properties.AnalyticsUserPropertiesManager

class AnalyticsUserPropertiesManagerImpl : AnalyticsUserPropertiesManager
