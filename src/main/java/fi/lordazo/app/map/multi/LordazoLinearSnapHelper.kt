package fi.lordazo.app.map.multi

import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps the map's card carousel to one card at a time.
 */
class LordazoLinearSnapHelper : LinearSnapHelper()
