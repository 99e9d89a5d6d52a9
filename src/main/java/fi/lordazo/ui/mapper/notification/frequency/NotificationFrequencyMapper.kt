package fi.lordazo.ui.mapper.notification.frequency
