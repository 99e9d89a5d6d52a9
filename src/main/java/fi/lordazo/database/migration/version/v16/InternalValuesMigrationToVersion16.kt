/*
 * Holds the fixed tables that DatabaseMigrationToVersion16.migrate reads. Id-to-name pairs rename
 * stored lines of business, and retired ids map to the entries that replace them. All tables live
 * in the companion object and are built once with createEntity, so they are read without an
 * instance.
 */
package fi.lordazo.database.migration.version.v16

import fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity

internal class InternalValuesMigrationToVersion16 {

    companion object {
        /**
         * Matching is by id alone, so a stored 104 gets the name IT whatever it held before. A
         * stored id missing here keeps the name it was saved with.
         */
        val lineOfBusinessEntities = arrayOf(
            createEntity(100L, "Asennus ja huolto"),
            createEntity(102L, "Matkailu- ja ravintola-ala"),
            createEntity(103L, "HR"),
            createEntity(104L, "IT"),
            createEntity(105L, "Kiinteistöpalvelu ja puhtaanapito"),
            createEntity(106L, "Konsultointi"),
            createEntity(109L, "Liikenne ja logistiikka"),
            createEntity(112L, "Laki"),
            createEntity(113L, "Maa- ja metsätalous"),
            createEntity(115L, "Markkinointi ja media"),
            createEntity(116L, "Viestintä"),
            createEntity(119L, "Asiakaspalvelu"),
            createEntity(122L, "Taloushallinto ja tilintarkastus"),
            createEntity(124L, "Tuotanto- ja pienteollisuus"),
            createEntity(125L, "Sosiaaliala ja terveydenhuolto"),
            createEntity(126L, "Hyvinvointi"),
            createEntity(132L, "Hankinta")
        )

        /**
         * One retired id may map to several entries, as 120 becomes 149 and 140. The replacement
         * 102 for 114 is also in the rename table, so a search holding both ends with a single 102
         * once migrate drops duplicates.
         */
        val categoriesToReplace = arrayOf(
            CategoryToReplace(
                oldId = 114L,
                newCategories = listOf(
                    createEntity(102L, "Matkailu- ja ravintola-ala")
                )
            ),
            CategoryToReplace(
                oldId = 120L,
                newCategories = listOf(
                    createEntity(149L, "Pankki ja rahoitus"),
                    createEntity(140L, "Vakuutusala")
                )
            )
        )

        val ignoredCategoryIds = setOf(
            118L,
            121L,
            123L,
            130L,
            134L
        )

        private fun createEntity(id: Long, name: String) =
            SavedJobSearchLineOfBusinessEntity().apply {
                this.id = id
                this.name = name
            }
    }

    data class CategoryToReplace(
        val oldId: Long,
        val newCategories: List<SavedJobSearchLineOfBusinessEntity>
    )
}
