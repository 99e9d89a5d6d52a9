package fi.lordazo.repository.api.model.apartment.details
