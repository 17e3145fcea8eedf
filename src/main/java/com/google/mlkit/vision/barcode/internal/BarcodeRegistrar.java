/*
 * Declares two components for the Firebase component framework. BarcodeDetectorFactory needs
 * MlKitContext. BarcodeScannerFactory needs that detector factory plus an ExecutorResolver.
 * Because of the declared dependencies, the framework builds the detector factory before it can
 * hand it to the scanner factory.
 */
package com.google.mlkit.vision.barcode.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;

import mlkit.common.internal.task.ExecutorResolver;
import mlkit.common.internal.task.MlKitContext;

/**
 * The barcode components, named in the manifest under MlKitComponentDiscoveryService: the
 * detector factory (one detector per options value) and the client factory.
 */
public class BarcodeRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Each factory lambda pulls only the dependencies declared with add. Adding a constructor
        // argument without a matching Dependency.required entry would make c.get fail for that
        // type.
        return Arrays.asList(
                Component.builder(BarcodeDetectorFactory.class).add(Dependency.required(MlKitContext.class))
                        .factory(c -> new BarcodeDetectorFactory(c.get(MlKitContext.class))).build(),
                Component.builder(BarcodeScannerFactory.class).add(Dependency.required(BarcodeDetectorFactory.class))
                        .add(Dependency.required(ExecutorResolver.class))
                        .factory(c -> new BarcodeScannerFactory(c.get(BarcodeDetectorFactory.class), c.get(ExecutorResolver.class))).build());
    }
}
