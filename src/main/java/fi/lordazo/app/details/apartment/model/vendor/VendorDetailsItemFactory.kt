package fi.lordazo.app.details.apartment.model.vendor

class VendorDetailsItemFactory
