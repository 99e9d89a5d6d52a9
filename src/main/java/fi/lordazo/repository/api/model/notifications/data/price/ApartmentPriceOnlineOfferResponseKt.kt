package fi.lordazo.repository.api.model.notifications.data.price
