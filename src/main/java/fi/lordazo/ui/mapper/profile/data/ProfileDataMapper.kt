package fi.lordazo.ui.mapper.profile.data
