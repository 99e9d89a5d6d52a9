/*
 * Exposes remote config fields as a stream of strings.
 */
package fi.lordazo.base.remote.config

import kotlinx.coroutines.flow.Flow

interface RemoteConfigFieldsProvider {
    val fields: Flow<String>
}
