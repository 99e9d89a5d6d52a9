package fi.lordazo.repository.api.model.apartment.filter.sort
