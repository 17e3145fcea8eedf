package com.google.mlkit.common.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.internal.OooO00o.OooO00o_2;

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
        return Arrays.asList(
                InstanceIdProvider.COMPONENT,
                Component.builder(ThreadPoolTaskExecutor.class).factory(c -> new ThreadPoolTaskExecutor()).build(),
                Component.builder(ExecutorResolver.class)
                        .add(Dependency.requiredProvider(ThreadPoolTaskExecutor.class))
                        .factory(c -> new ExecutorResolver(c.getProvider(ThreadPoolTaskExecutor.class)::get)).build(),
                Component.builder(ReferenceCleaner.class).factory(OooOO0.INSTANCE).build(),
                Component.builder(CleanerHolder.class)
                        .add(Dependency.required(ReferenceCleaner.class)).factory(OooOO0O.INSTANCE).build(),
                Component.builder(OooO00o_2.class)
                        .add(Dependency.required(MlKitContext.class)).factory(OooOOO0.INSTANCE).build(),
                Component.intoSetBuilder(RemoteModelRegistry.Registration.class)
                        .add(Dependency.requiredProvider(OooO00o_2.class)).factory(OooOOO.INSTANCE).build(),
                Component.builder(RemoteModelRegistry.class)
                        .add(Dependency.setOf(RemoteModelRegistry.Registration.class))
                        .factory(c -> new RemoteModelRegistry(c.setOf(RemoteModelRegistry.Registration.class))).build());
    }
}
