/*
 * Lets the view model's setSortBy be passed around as a plain (SortBy) -> Unit function.
 */
package fi.lordazo.app.apartments.list

import fi.lordazo.app.apartments.list.base.ApartmentListViewModel
import fi.lordazo.domain.model.apartment.SortBy

class ApartmentListSortBySetter(
    model: ApartmentListViewModel
) : (SortBy) -> Unit by (model::setSortBy)
