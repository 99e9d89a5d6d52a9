package fi.lordazo.analytics.util.resolver.condition

/**
 * Empty body: only the default no-argument constructor exists here.
 */
class ConditionNameAnalyticsResolver
