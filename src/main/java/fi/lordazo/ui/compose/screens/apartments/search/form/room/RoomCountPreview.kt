/*
 * Renders the room row for the IDE preview, with no room selected and a click handler that does
 * nothing, inside a top-start aligned column.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.room

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun RoomCountPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RoomCountView(
            roomCountSet = emptySet(),
            onRoomCountChange = {}
        )
    }
}
