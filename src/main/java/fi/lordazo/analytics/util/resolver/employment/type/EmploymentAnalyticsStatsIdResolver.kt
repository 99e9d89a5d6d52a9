/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package fi.lordazo.analytics.util.resolver.employment.type

/**
 * Declares a class with no members, constructor parameters or behaviour.
 */
class EmploymentAnalyticsStatsIdResolver
