/*
 * Lets the view model's setFilter be passed around as a plain (Filter) -> Unit function.
 */
package fi.lordazo.app.apartments.list

import fi.lordazo.app.apartments.list.base.ApartmentListViewModel
import fi.lordazo.domain.model.apartment.Filter

class ApartmentListFilterSetter(
    model: ApartmentListViewModel
) : (Filter) -> Unit by (model::setFilter)
