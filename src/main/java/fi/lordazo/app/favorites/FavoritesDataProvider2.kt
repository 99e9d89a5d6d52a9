package fi.lordazo.app.favorites

import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider2
import fi.lordazo.base.job.JobFavoritesDataProvider2

/**
 * Joins ApartmentFavoritesDataProvider2 and JobFavoritesDataProvider2 so one implementation serves
 * both.
 */
interface FavoritesDataProvider2 : ApartmentFavoritesDataProvider2, JobFavoritesDataProvider2
