/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package fi.lordazo.app.details.apartment.loan

class LoanCalculator(

)
