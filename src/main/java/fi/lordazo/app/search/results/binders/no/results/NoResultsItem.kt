/*
 * A stateless singleton entry that apartment and job result lists can both hold.
 */
package fi.lordazo.app.search.results.binders.no.results

import fi.lordazo.app.search.results.binders.ApartmentResultItem
import fi.lordazo.app.search.results.binders.JobResultItem

public object NoResultsItem : ApartmentResultItem, JobResultItem
