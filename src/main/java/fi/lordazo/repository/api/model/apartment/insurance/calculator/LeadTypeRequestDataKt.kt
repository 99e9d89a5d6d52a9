package fi.lordazo.repository.api.model.apartment.insurance.calculator
