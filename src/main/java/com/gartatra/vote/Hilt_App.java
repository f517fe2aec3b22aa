/*
 * Builds the app's dependency component and copies its config and two login plugins into the base
 * application's fields before base setup runs. componentManager holds a supplier that wraps this
 * application in an ApplicationContextModule; onCreate and generatedComponent both read the
 * component through that same manager.
 */
package com.gartatra.vote;

import com.garvevia.base.base.BaseApplication;
import com.garvevia.base.di.AppModule;

import com.garvevia.commonbase.plugin.login.LoginPlugin;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import di.ApplicationComponent;
import app.di.SingletonCImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Optional;

public abstract class Hilt_App extends com.garvevia.base.base.BaseApplication implements GeneratedComponentManager<Object> {

    /**
     * Set on the first onCreate, so later calls skip the field filling.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonCImpl(new ApplicationContextModule(this)));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Fill the application's injected fields once, before the base setup runs.
        if (!injected) {
            injected = true;
            ApplicationComponent component = (ApplicationComponent) componentManager.generatedComponent();
            // Requires the runtime class to be App; any other subclass throws ClassCastException
            // here.
            BaseApplication app = (App) this;
            // The component must be a SingletonCImpl to reach its context module and plugin
            // providers.
            SingletonCImpl singleton = (SingletonCImpl) component;
            app.appConfig = AppModule.provide(singleton.applicationContextModule);
            // Optional.of throws NullPointerException if a provider returns null.
            app.qqLoginPlugin = Optional.of((LoginPlugin) singleton.qqLoginPluginProvider.get());
            app.weChatLoginPlugin = Optional.of((LoginPlugin) singleton.weChatLoginPluginProvider.get());
        }
        // Runs after injection, so the base setup can rely on appConfig and both plugins
        // being set.
        super.onCreate();
    }
}
