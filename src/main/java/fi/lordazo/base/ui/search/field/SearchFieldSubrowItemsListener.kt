/*
 * Subrow item listener that extends the dropdown click interface and adds no members of its own.
 */
package fi.lordazo.base.ui.search.field

import fi.lordazo.base.ui.search.field.binder.SubrowDropdownViewBinder

internal interface SearchFieldSubrowItemsListener :
    SubrowDropdownViewBinder.OnSubrowDropdownClickListener
