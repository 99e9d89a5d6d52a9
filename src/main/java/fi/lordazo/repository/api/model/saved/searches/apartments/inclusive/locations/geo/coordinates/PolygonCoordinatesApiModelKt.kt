package fi.lordazo.repository.api.model.saved.searches.apartments.inclusive.locations.geo.coordinates
