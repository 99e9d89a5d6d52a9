package fi.lordazo.legacy.item
