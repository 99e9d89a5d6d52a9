/*
 * Declares one suspending call that returns a list of keyword items for job locations, with no
 * result wrapper.
 */
package fi.lordazo.domain.repository.jobs.location

import fi.lordazo.domain.model.keyword.KeywordItem

interface JobLocationRepository {

    suspend fun getJobLocation(): List<KeywordItem>

}
