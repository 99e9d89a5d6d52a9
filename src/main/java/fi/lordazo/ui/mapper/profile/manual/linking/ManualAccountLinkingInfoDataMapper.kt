package fi.lordazo.ui.mapper.profile.manual.linking
