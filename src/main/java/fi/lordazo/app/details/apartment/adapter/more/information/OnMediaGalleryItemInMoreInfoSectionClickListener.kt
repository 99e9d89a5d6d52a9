/*
 * Callback used by the more-information row to ask for a specific media gallery tab.
 */
package fi.lordazo.app.details.apartment.adapter.more.information

import fi.lordazo.domain.model.apartment.details.gallery.MediaGalleryTab

interface OnMediaGalleryItemInMoreInfoSectionClickListener {
    fun onMediaGalleryTabClicked(tab: MediaGalleryTab)
}
