package eu.zalnemex.androidutils_rx.extensions
