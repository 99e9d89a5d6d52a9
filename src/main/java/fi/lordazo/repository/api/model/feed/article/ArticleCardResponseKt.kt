package fi.lordazo.repository.api.model.feed.article
