/*
 * One provider contract that combines the apartment and job suggestion contracts.
 */
package fi.lordazo.app.feed.data.provider

interface FeedDataProvider : FeedApartmentSuggestionsItemProvider,
    FeedJobSuggestionsDataProvider
