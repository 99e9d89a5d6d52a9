/*
 * Room-count buckets One through Six, then SevenPlus as the single top bucket.
 */
package fi.lordazo.domain.model.apartment.params

enum class RoomCount {
    One,
    Two,
    Three,
    Four,
    Five,
    Six,
    SevenPlus,
}
