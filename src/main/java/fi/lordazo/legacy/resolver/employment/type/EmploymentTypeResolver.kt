package fi.lordazo.legacy.resolver.employment.type

import fi.lordazo.domain.model.job.params.EmploymentType
import fi.lordazo.legacy.R.string

public object EmploymentTypeResolver {
  // Branches follow the declaration order of EmploymentType
  public fun getNameResId(employmentType: EmploymentType): Int = when(employmentType.ordinal) {
      // Reordering or inserting EmploymentType entries silently shifts these strings; ordinals
      // above 6 throw NoWhenBranchMatchedException.
      0 -> string.tenant_for_a_year
      1 -> string.tenant_for_two_years
      2 -> string.tenant_for_one_plus_years
      3 -> string.tenant_for_one_to_four_years
      4 -> string.tenant_for_max_five_years
      5 -> string.tenant_for_unknown_entry
      6 -> string.tenant_unlimited
      else -> throw NoWhenBranchMatchedException()
  }
}
