// Stand-in for maps-ktx (com.google.maps.android.ktx), the coroutine helpers over the Google Maps SDK stand-in.
package com.google.maps.android.ktx

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SupportMapFragment.awaitMap(): GoogleMap =
    suspendCancellableCoroutine { continuation -> getMapAsync { continuation.resume(it) } }

suspend fun GoogleMap.awaitMapLoad() {
    suspendCancellableCoroutine { continuation -> setOnMapLoadedCallback { continuation.resume(Unit) } }
}
