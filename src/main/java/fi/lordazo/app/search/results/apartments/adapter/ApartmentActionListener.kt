package fi.lordazo.app.search.results.apartments.adapter

import fi.lordazo.app.search.results.binders.load.more.LoadMoreListener
import fi.lordazo.app.search.results.binders.save.search.prompt.SaveSearchListener
import fi.lordazo.base.apartment.ApartmentCardActionListener

/**
 * Listener for actions on apartment cards, load more items and save search prompts.
 */
interface ApartmentActionListener : ApartmentCardActionListener, LoadMoreListener, SaveSearchListener
