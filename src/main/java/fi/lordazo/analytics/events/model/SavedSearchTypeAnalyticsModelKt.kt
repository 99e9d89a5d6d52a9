package fi.lordazo.analytics.events.model
