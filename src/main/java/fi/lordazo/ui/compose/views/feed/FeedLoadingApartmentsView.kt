/*
 * Builds shimmer placeholders for a loading apartment feed. FeedLoadingApartmentsColumn picks the
 * top block by device type: two side-by-side cards on tablets, or one full-width card otherwise.
 * Below it, a horizontally scrolling row of three fixed-width cards follows, whose width and top
 * padding depend on tablet status and orientation.
 */
package fi.lordazo.ui.compose.views.feed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.util.extensions.isPortrait
import fi.lordazo.ui.compose.util.extensions.isTablet
import fi.lordazo.ui.compose.views.shimmer.ApartmentCardShimmerView

@Composable
fun FeedLoadingApartmentsPlaceholder(isTablet: Boolean) {
    val isPortrait = isPortrait()

    // Three cards plus gaps and side padding usually exceed the screen width, hence
    // horizontalScroll. On a phone that is 3*250 + 2*24 + 48 = 846 dp. Tablets skip the 24 dp top
    // gap.
    Row(
        modifier =
            Modifier
                .horizontalScroll(rememberScrollState())
                .padding(top = if (isTablet) 0.dp else 24.dp, start = 24.dp, end = 24.dp),
    ) {
        // Only landscape tablets get the wider 280 dp card. Every other case uses 250 dp.
        ApartmentCardShimmerView(
            modifier =
                Modifier
                    .width(if (isTablet && !isPortrait) 280.dp else 250.dp),
        )
        ApartmentCardShimmerView(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .width(if (isTablet && !isPortrait) 280.dp else 250.dp),
        )
        ApartmentCardShimmerView(
            modifier =
                Modifier
                    .padding(start = 24.dp)
                    .width(if (isTablet && !isPortrait) 280.dp else 250.dp),
        )
    }
}

@Composable
fun FeedLoadingApartmentsColumn() {
    Column(Modifier.padding(bottom = 16.dp).fillMaxWidth()) {
        // isTablet is read once and passed down, so the top block and the scrolling row agree on
        // device type.
        val isTablet = isTablet()
        if (isTablet) ApartmentShimmerRow() else SingleApartmentShimmer()
        FeedLoadingApartmentsPlaceholder(isTablet)
    }
}

@Composable
fun SingleApartmentShimmer() {
    ApartmentCardShimmerView(
        modifier =
            Modifier
                .padding(horizontal = 24.dp)
                .height(374.dp),
    )
}

@Composable
fun ApartmentShimmerRow() {
    val isPortrait = isPortrait()

    Row(modifier = Modifier.padding(horizontal = 24.dp)) {
        // weight(1f) on both cards splits the row width evenly. Their 12 dp end and start paddings
        // together form a 24 dp gap between them.
        ApartmentCardShimmerView(
            modifier =
                Modifier
                    .padding(end = 12.dp)
                    .height(if (isPortrait) 500.dp else 638.dp)
                    .weight(1f),
        )
        ApartmentCardShimmerView(
            modifier =
                Modifier
                    .padding(start = 12.dp)
                    .height(if (isPortrait) 500.dp else 638.dp)
                    .weight(1f),
        )
    }
}
