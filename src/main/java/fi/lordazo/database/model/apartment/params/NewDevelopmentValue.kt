package fi.lordazo.database.model.apartment.params

import fi.lordazo.domain.model.apartment.params.NewDevelopment

fun NewDevelopment.toNewDevelopmentValue(): NewDevelopmentValue = when (this) {
    NewDevelopment.OnlyNewDevelopment -> NewDevelopmentValue.OnlyNewDevelopment
    NewDevelopment.NoNewDevelopment -> NewDevelopmentValue.NoNewDevelopment
    NewDevelopment.None -> NewDevelopmentValue.None
}

/**
 * None is -1, kept apart from 0 and 1, and these values are not bit flags.
 */
enum class NewDevelopmentValue(val code: Int) {
    OnlyNewDevelopment(1),
    NoNewDevelopment(0),
    None(-1)
}
