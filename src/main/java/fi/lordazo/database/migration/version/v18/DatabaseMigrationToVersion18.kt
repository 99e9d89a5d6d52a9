package fi.lordazo.database.migration.version.v18

class DatabaseMigrationToVersion18 {

    /**
     * Each DatabaseMigrationToVersion18 instance creates and keeps its own internal-values step.
     */
    val internalValuesMigration = InternalValuesMigrationToVersion18()

}
