package fi.lordazo.repository.api.model.saved.searches.apartments
