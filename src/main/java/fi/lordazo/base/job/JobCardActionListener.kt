/*
 * Combines job card click and favorite click handling into one listener type.
 */
package fi.lordazo.base.job

import fi.lordazo.base.favorites.JobFavoriteClickListener

interface JobCardActionListener : JobItemClickListener, JobFavoriteClickListener
