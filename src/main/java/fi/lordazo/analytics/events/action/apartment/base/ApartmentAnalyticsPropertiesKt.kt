package fi.lordazo.analytics.events.action.apartment.base
