/*
 * Declares the text components for the Firebase component container. TextTaskFactory is built from
 * MlKitContext by TextTaskFactoryComponent. TextRecognizerFactory is built from that task factory
 * and ExecutorResolver by TextRecognizerFactoryComponent. The required dependencies make the
 * container build the task factory first, so every client draws its task from one shared factory.
 */
package com.google.mlkit.vision.text.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;

import mlkit.common.internal.task.ExecutorResolver;
import mlkit.common.internal.task.MlKitContext;

/**
 * The text components, named in the manifest under MlKitComponentDiscoveryService: the task factory
 * (one text task per options value) and the client factory.
 */
public class TextRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(TextTaskFactory.class).add(Dependency.required(MlKitContext.class))
                        .factory(TextTaskFactoryComponent.INSTANCE).build(),
                Component.builder(TextRecognizerFactory.class).add(Dependency.required(TextTaskFactory.class))
                        .add(Dependency.required(ExecutorResolver.class)).factory(TextRecognizerFactoryComponent.INSTANCE).build());
    }
}
