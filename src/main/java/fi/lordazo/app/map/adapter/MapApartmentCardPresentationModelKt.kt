package fi.lordazo.app.map.adapter
