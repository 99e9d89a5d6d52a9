/*
 * Declares BuildingTypeNameResolver as a public class with no members or body.
 */
package fi.lordazo.legacy.resolver.building.type

public class BuildingTypeNameResolver
