/*
 * Joins eleven listener interfaces into one contract with no members of its own: card, sections,
 * expandable section, headline, viewings, vendor contact, insurance and loan calculators,
 * more-info media gallery, contact form and suspicious listing report. One object can therefore
 * implement the callbacks of every row type on the apartment details screen.
 */
package fi.lordazo.app.details.apartment.adapter

import fi.lordazo.app.details.apartment.adapter.calculator.LoanCalculatorClickListener
import fi.lordazo.app.details.apartment.adapter.contact.form.ApartmentDetailsContactFormListener
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineActionListener
import fi.lordazo.app.details.apartment.adapter.insurance.calculator.InsuranceCalculatorClickListener
import fi.lordazo.app.details.apartment.adapter.more.information.OnMediaGalleryItemInMoreInfoSectionClickListener
import fi.lordazo.app.details.apartment.adapter.section.expandable.ApartmentSectionActionListener
import fi.lordazo.app.details.apartment.adapter.sections.ApartmentDetailsSectionsClickListener
import fi.lordazo.app.details.apartment.adapter.suspicious.listing.OnReportSuspiciousListingClickedListener
import fi.lordazo.app.details.apartment.adapter.vendor.VendorContactClickListener
import fi.lordazo.app.details.apartment.adapter.viewings.item.ViewingItemClickListener
import fi.lordazo.base.apartment.ApartmentCardActionListener

internal interface ApartmentDetailsActionListener :
    ApartmentCardActionListener,
    ApartmentDetailsSectionsClickListener,
    ApartmentSectionActionListener,
    ApartmentHeadlineActionListener,
    ViewingItemClickListener,
    VendorContactClickListener,
    InsuranceCalculatorClickListener,
    LoanCalculatorClickListener,
    OnMediaGalleryItemInMoreInfoSectionClickListener,
    ApartmentDetailsContactFormListener,
    OnReportSuspiciousListingClickedListener
