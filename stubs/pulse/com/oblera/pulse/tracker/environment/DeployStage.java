// Stand-in for the analytics tracker SDK (Pulse): the deploy stages an environment can report.
package com.oblera.pulse.tracker.environment;

public final class DeployStage {

    public static final String DEV = "dev";
    public static final String PRE = "pre";
    public static final String PRO = "pro";

    private DeployStage() {
    }
}
