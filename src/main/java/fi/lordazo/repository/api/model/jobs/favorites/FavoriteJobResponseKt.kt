package fi.lordazo.repository.api.model.jobs.favorites
