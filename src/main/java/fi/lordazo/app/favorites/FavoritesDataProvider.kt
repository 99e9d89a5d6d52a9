/*
 * Merges the apartment and job favorites data providers into one interface type.
 */
package fi.lordazo.app.favorites

import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.job.JobFavoritesDataProvider

interface FavoritesDataProvider : ApartmentFavoritesDataProvider, JobFavoritesDataProvider
