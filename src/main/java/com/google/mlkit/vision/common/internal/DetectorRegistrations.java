/*
 * Keeps the set of Registration entries given to its package-private constructor. Registration is
 * an empty type whose instances make up that set.
 */
package com.google.mlkit.vision.common.internal;

import java.util.Set;

/**
 * The set of detector registrations (Registration entries) that DetectorComponentFactory collects
 * from every registrar.
 */
public class DetectorRegistrations {
    private final Set<Registration> registrations;

    DetectorRegistrations(Set<Registration> registrations) {
        this.registrations = registrations;
    }

    /** One detector registration, as a registrar contributes it into the set. */
    public static class Registration {
    }
}
