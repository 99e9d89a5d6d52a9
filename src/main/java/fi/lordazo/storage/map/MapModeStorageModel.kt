package fi.lordazo.storage.map

/**
 * The code is what the preferences store; 1 (NORMAL) is read when nothing is stored.
 */
enum class MapModeStorageModel(val code: Int) {
    NORMAL(1),
    SATELLITE(2),
    HYBRID(3)
}
