package fi.lordazo.repository.api.model.media
