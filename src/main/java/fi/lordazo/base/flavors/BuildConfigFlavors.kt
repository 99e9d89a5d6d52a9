/*
 * Plain class with no fields, methods or injection annotation.
 */
package fi.lordazo.base.flavors

class BuildConfigFlavors {


}
