package fi.lordazo.base.apartment

interface ApartmentFavoritesDataProvider2
