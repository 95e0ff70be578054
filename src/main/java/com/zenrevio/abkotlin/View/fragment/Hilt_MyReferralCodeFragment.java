/*
 * Runs injection as part of attachment. Each onAttach overload first creates the wrapped context,
 * then calls inject. inject reaches the component through a manager that componentManager creates
 * lazily, once. The wrapper, the context flag and the injected flag are set on the first attach
 * and persist. getContext, the inflater and the ViewModel factory therefore all share that
 * component.
 */
package com.zenrevio.abkotlin.View.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base for MyReferralCodeFragment. It injects members once, when the fragment is attached, and hands out a
 * context and inflater that reach the fragment's component.
 */
public abstract class Hilt_MyReferralCodeFragment extends androidx.fragment.app.Fragment implements
        dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Created on the first attach. Kept afterwards so every getContext call returns the same
     * wrapper.
     */
    private android.content.ContextWrapper componentContext;
    /**
     * Set only when the wrapper is created. When true, getContext returns the wrapper even without
     * a host context.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the unsynchronized null test in componentManager sees a completely constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Keeps injection to once, since one attach may run both onAttach overloads and each calls
     * inject.
     */
    private boolean injected = false;

    Hilt_MyReferralCodeFragment() {
        super();
    }

    @androidx.annotation.CallSuper
    @java.lang.Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @java.lang.SuppressWarnings("deprecation")
    @androidx.annotation.CallSuper
    @androidx.annotation.MainThread
    @java.lang.Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is null, so the check passes. A later attach to a
        // different activity than the wrapper's makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @java.lang.Override
    public android.content.Context getContext() {
        // Matches the framework's null for a detached fragment, unless the flag keeps returning
        // the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @java.lang.Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return android.view.LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @java.lang.Override
    public final java.lang.Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @java.lang.Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock after creation, and the inner one
        // prevents a second manager when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set ahead of the call, so re-entering inject during injection has no effect.
            injected = true;
            ((MyReferralCodeFragment_GeneratedInjector) this.generatedComponent()).injectMyReferralCodeFragment(
                    dagger.hilt.internal.UnsafeCasts.<MyReferralCodeFragment>unsafeCast(this));
        }
    }

    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets DefaultViewModelFactories decide this fragment's ViewModel factory, starting from
        // the superclass default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
