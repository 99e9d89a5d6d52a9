// Stand-in for the sticky headers library (com.brandongogetap.stickyheaders), which the registry doesn't serve.
package com.brandongogetap.stickyheaders.exposed

/** Marks an adapter item that sticks to the top of the list. */
interface StickyHeader
