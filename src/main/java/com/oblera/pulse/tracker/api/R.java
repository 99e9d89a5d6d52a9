package com.oblera.pulse.tracker.api;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int pulse_is_tablet_environment = 2130968585;

        private bool() {
        }
    }
}
