package fi.lordazo.app.details.apartment.model.insurance.calculator
