/*
 * One viewing slot, with start and end kept as raw strings, the day as a java.util.Date, and a
 * live flag.
 */
package fi.lordazo.repository.api.model.search.card

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ViewingApiModel(
  @SerializedName("start")
  val start: String,
  @SerializedName("end")
  val end: String,
  @SerializedName("date")
  val date: Date,
  @SerializedName("live")
  val live: Boolean
)
