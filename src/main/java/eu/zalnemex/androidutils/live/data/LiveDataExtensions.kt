package eu.zalnemex.androidutils.live.data
