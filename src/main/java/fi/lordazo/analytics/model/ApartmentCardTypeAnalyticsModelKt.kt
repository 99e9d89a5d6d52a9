package fi.lordazo.analytics.model
