package eu.zalnemex.androidutils.extensions
