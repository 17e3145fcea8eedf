/*
 * Declares the components that ML Kit's common layer adds to the Firebase component container: an
 * executor and a resolver for it, the reference cleaner and its holder, remote-model support, and
 * the registry of remote models. Each dependency listed with add must match what the factory reads
 * from the container, because the container limits a factory to the dependencies it declared.
 */
package com.google.mlkit.common.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Arrays;
import java.util.List;

import mlkit.common.internal.model.remote.RemoteModelRegistry;
import mlkit.common.internal.task.CleanerHolder;
import mlkit.common.internal.task.ExecutorResolver;
import mlkit.common.internal.task.InstanceIdProvider;
import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.ReferenceCleaner;
import mlkit.common.internal.task.ThreadPoolTaskExecutor;

/**
 * The common ML Kit components, named in the manifest under MlKitComponentDiscoveryService.
 */
public class CommonComponentRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // ExecutorResolver is given the provider's get rather than an executor, so it asks the
        // container for the executor when it calls it. Registrations use intoSetBuilder, so every
        // registration contributed is collected into the set that RemoteModelRegistry receives
        // through setOf.
        return Arrays.asList(
                InstanceIdProvider.COMPONENT,
                Component.builder(ThreadPoolTaskExecutor.class).factory(c -> new ThreadPoolTaskExecutor()).build(),
                Component.builder(ExecutorResolver.class)
                        .add(Dependency.requiredProvider(ThreadPoolTaskExecutor.class))
                        .factory(c -> new ExecutorResolver(c.getProvider(ThreadPoolTaskExecutor.class)::get)).build(),
                Component.builder(ReferenceCleaner.class).factory(ReferenceCleanerFactory.INSTANCE).build(),
                Component.builder(CleanerHolder.class)
                        .add(Dependency.required(ReferenceCleaner.class)).factory(CleanerHolderFactory.INSTANCE).build(),
                Component.builder(RemoteModelSupport.class)
                        .add(Dependency.required(MlKitContext.class)).factory(RemoteModelSupportFactory.INSTANCE).build(),
                Component.intoSetBuilder(RemoteModelRegistry.Registration.class)
                        .add(Dependency.requiredProvider(RemoteModelSupport.class)).factory(RemoteModelRegistrationFactory.INSTANCE).build(),
                Component.builder(RemoteModelRegistry.class)
                        .add(Dependency.setOf(RemoteModelRegistry.Registration.class))
                        .factory(c -> new RemoteModelRegistry(c.setOf(RemoteModelRegistry.Registration.class))).build());
    }
}
