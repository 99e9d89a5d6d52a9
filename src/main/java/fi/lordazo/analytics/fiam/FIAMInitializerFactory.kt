package fi.lordazo.analytics.fiam

internal class FIAMInitializerFactory
