/*
 * Copies both stored fields of a keyword entity into a domain keyword item.
 */
@file:JvmName("KeywordEntityKt")

package fi.lordazo.database.keyword

import fi.lordazo.domain.model.keyword.KeywordItem

fun KeywordEntity.toKeywordItem() = KeywordItem(
    timestamp = timestamp,
    keyword = keyword
)
