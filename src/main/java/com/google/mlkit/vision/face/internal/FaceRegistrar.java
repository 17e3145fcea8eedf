/*
 * Registers two Firebase components for face clients. FaceDetectorImplFactory is built from
 * MlKitContext by FaceOptionsComponent. FaceDetectorClientFactory is built by
 * FaceDetectorComponent from that factory and ExecutorResolver.
 */
package com.google.mlkit.vision.face.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;

import mlkit.common.internal.task.ExecutorResolver;
import mlkit.common.internal.task.MlKitContext;

/**
 * The face components, named in the manifest under MlKitComponentDiscoveryService: the detector
 * factory and the client factory.
 */
public class FaceRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // The Dependency.required entries, not the list order, make the container build
        // FaceDetectorImplFactory before FaceDetectorClientFactory.
        return Arrays.asList(
                Component.builder(FaceDetectorImplFactory.class).add(Dependency.required(MlKitContext.class))
                        .factory(FaceOptionsComponent.INSTANCE).build(),
                Component.builder(FaceDetectorClientFactory.class).add(Dependency.required(FaceDetectorImplFactory.class))
                        .add(Dependency.required(ExecutorResolver.class)).factory(FaceDetectorComponent.INSTANCE).build());
    }
}
