// Stand-in for the UserReport SDK (com.audienceproject.userreport), which the package registry
// doesn't serve. The real SDK shows surveys to a share of the users; this one shows none, sends
// nothing and keeps no survey state.
package com.audienceproject.userreport;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserReport {

    /** The shared instance, set by the app once it has made one. */
    @Nullable
    public static UserReport instance;

    /** While muted no survey is shown. */
    public boolean muted;

    public UserReport(@NonNull Context context) {
    }

    /** Starts the count towards a survey invitation again; the stand-in counts nothing. */
    public void reset() {
    }
}
