/*
 * Combines the apartment and job count contracts so one implementation provides both.
 */
package fi.lordazo.domain.repository.saved.searches.count

interface SearchCountRepository : ApartmentSearchCountRepository, JobSearchCountRepository
