/*
 * Maps an EmploymentType to a string resource id by matching the constant's ordinal, so reordering
 * the enum changes which label is returned.
 */
package fi.lordazo.legacy.resolver.employment.type

import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.legacy.R.string

public object EmploymentTypeResolver {
  // Branches follow the declaration order of EmploymentType
  public fun getNameResId(employmentType: EmploymentType): Int = when(employmentType.ordinal) {
      // Ordinal 0, the first declared constant, maps to the permanent label, and any ordinal above
      // 6 reaches the else branch and throws.
      0 -> string.employment_type_permanent
      1 -> string.employment_type_fixed_term
      2 -> string.employment_type_summer_job
      3 -> string.employment_type_internship
      4 -> string.employment_type_substitute
      5 -> string.employment_type_freelancer
      6 -> string.employment_type_other
      else -> throw NoWhenBranchMatchedException()
  }
}
