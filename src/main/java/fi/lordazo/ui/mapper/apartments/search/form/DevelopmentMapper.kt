package fi.lordazo.ui.mapper.apartments.search.form
