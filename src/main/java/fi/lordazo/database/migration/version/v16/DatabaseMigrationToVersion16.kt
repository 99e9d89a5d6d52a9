package fi.lordazo.database.migration.version.v16

class DatabaseMigrationToVersion16 {

    /**
     * Case 0 of SwitchableFunction reads the companion tables, not this instance.
     */
    internal val internalValues = InternalValuesMigrationToVersion16()

}
