package com.google.mlkit.vision.common.internal;

import java.util.Set;

/**
 * The set of detector registrations (OooO00o_2 entries) that DetectorComponentFactory collects
 * from every registrar.
 */
public class OooO_2 {
    private final Set<OooO00o_2> registrations;

    OooO_2(Set<OooO00o_2> registrations) {
        this.registrations = registrations;
    }

    /** One detector registration, as a registrar contributes it into the set. */
    public static class OooO00o_2 {
    }
}
