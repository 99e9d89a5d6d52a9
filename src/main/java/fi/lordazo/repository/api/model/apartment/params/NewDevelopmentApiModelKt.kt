/*
 * Converts the domain NewDevelopment filter into an API enum that carries the integer code for
 * each case. The when has no else branch, so a new domain case will not compile until it is mapped
 * here.
 */
package fi.lordazo.repository.api.model.apartment.params

import fi.lordazo.domain.model.apartment.params.NewDevelopment

fun NewDevelopment.toNewDevelopmentApiModel(): NewDevelopmentApiModel = when (this) {
    NewDevelopment.OnlyNewDevelopment -> NewDevelopmentApiModel.OnlyNewDevelopment
    NewDevelopment.NoNewDevelopment -> NewDevelopmentApiModel.NoNewDevelopment
    NewDevelopment.None -> NewDevelopmentApiModel.None
}

/**
 * None is -1, which is not sent.
 */
enum class NewDevelopmentApiModel(val code: Int) {
    /**
     * Only-new takes code 1 and exclude-new takes 2. OnlineOfferApiModel uses the opposite order.
     */
    OnlyNewDevelopment(1),
    NoNewDevelopment(2),
    None(-1),
}
