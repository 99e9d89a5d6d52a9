/*
 * Shows shimmer placeholder job cards while the job feed loads, with a layout chosen by device
 * type. LoadingJobsContent checks isTablet and delegates to one of two layouts: a single column of
 * six cards, or two equal-width columns of three cards each. None of these functions holds state,
 * so each recomposition simply redraws the same fixed placeholders.
 */
package fi.lordazo.ui.compose.views.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fi.lordazo.ui.compose.util.extensions.isTablet
import fi.lordazo.ui.compose.views.shimmer.JobCardShimmerView

@Composable
fun ShimmerJobList() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        JobCardShimmerView()
        // The first card has no top padding, so the 12dp gaps appear only between cards and not
        // above the list.
        JobCardShimmerView(modifier = Modifier.padding(top = 12.dp))
        JobCardShimmerView(modifier = Modifier.padding(top = 12.dp))
        JobCardShimmerView(modifier = Modifier.padding(top = 12.dp))
        JobCardShimmerView(modifier = Modifier.padding(top = 12.dp))
        JobCardShimmerView(modifier = Modifier.padding(top = 12.dp))
    }
}

@Composable
fun ShimmerJobColumns() {
    Row() {
        // Both columns get weight 1f and split the row width evenly. This column's 12dp end
        // padding plus the other column's 12dp start padding makes a 24dp gutter, which matches
        // the 24dp vertical gaps.
        Column(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            JobCardShimmerView()
            JobCardShimmerView(modifier = Modifier.padding(top = 24.dp))
            JobCardShimmerView(modifier = Modifier.padding(top = 24.dp))
        }

        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            JobCardShimmerView()
            JobCardShimmerView(modifier = Modifier.padding(top = 24.dp))
            JobCardShimmerView(modifier = Modifier.padding(top = 24.dp))
        }
    }

}


@Composable
fun LoadingJobsContent() {
    // This branch is checked again on each recomposition.
    if (isTablet()) {
        ShimmerJobColumns()
    } else {
        ShimmerJobList()
    }
}
