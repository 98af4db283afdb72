/*
 * Turns a view model's UI requests into SingleLiveEvent values and mirrors the lifecycle of its
 * page. Once the view model observes a page's lifecycle, each owner callback first moves
 * lifecycleRegistry to the same event and then calls the matching no-argument hook. A hook
 * therefore already sees the registry in the new state. UI requests go through getUiChange, which
 * creates the event holder on first use, and emit chooses setValue or postValue by thread.
 * Subscriptions added through addDisposable live in one CompositeDisposable, which onCleared
 * empties.
 */
package com.calrifen.live.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.calrifen.live.util.listener.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Root of the view models. It follows the lifecycle of the page that owns it (no-argument hooks
 * onCreate ... onDestroy), keeps the Rx subscriptions it is given until it is cleared, and asks
 * its page for UI changes (loading dialog, toast, navigation, finish) through the events of
 * {@link UIChangeLiveData}, which the base activity and fragment observe. It is a lifecycle owner
 * itself, mirroring its page, so LiveData observed with the view model as owner stops with it.
 */
public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver, LifecycleOwner {

    /**
     * Passing this as the provider makes the view model its own lifecycle owner, and the registry
     * stays INITIALIZED until the first ON_CREATE arrives.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public UIChangeLiveData uiChange;

    public CompositeDisposable compositeDisposable;

    /**
     * The arguments the owning page was opened with.
     */
    public Bundle arguments;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Created on first use and then reused, so the observers and the emitters share one holder;
     * every UI request below goes through here.
     */
    public UIChangeLiveData getUiChange() {
        if (uiChange == null) {
            uiChange = new UIChangeLiveData();
        }
        return uiChange;
    }

    public void addDisposable(Disposable disposable) {
        // A null disposable is ignored, and the composite is created only when the first real one
        // arrives, so a view model with no subscriptions allocates none.
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void showDialog(String title) {
        emit(getUiChange().getShowDialogEvent(), title);
    }

    public void dismissDialog() {
        emit(getUiChange().getDismissDialogEvent(), null);
    }

    public void showToast(String message) {
        emit(getUiChange().getShowToastEvent(), message);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // The map always holds the class under ParamKey.CLASS. When there is no bundle the BUNDLE
        // key is left out rather than set to null, so a reader finds no such key.
        Map<String, Object> params = new HashMap<>();
        params.put(ParamKey.CLASS, clz);
        if (bundle != null) {
            params.put(ParamKey.BUNDLE, bundle);
        }
        emit(getUiChange().getStartActivityEvent(), params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        emit(getUiChange().getStartContainerActivityEvent(), containerParams(canonicalName, bundle));
    }

    /**
     * Opens the fragment in a container page and closes the current page.
     */
    public void startContainerActivityAndFinish(String canonicalName, Bundle bundle) {
        emit(getUiChange().getStartContainerActivityFinishEvent(), containerParams(canonicalName, bundle));
    }

    /**
     * Set at once on the main thread, so the events keep the order they were asked in; posted
     * from any other thread.
     */
    public <T> void emit(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * Same shape as startActivity's map, but keyed by the canonical name string instead of a
     * class; both container events use it.
     */
    public Map<String, Object> containerParams(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParamKey.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParamKey.BUNDLE, bundle);
        }
        return params;
    }

    public void finish() {
        emit(getUiChange().getFinishEvent(), null);
    }

    public void onBackPressed() {
        emit(getUiChange().getOnBackPressedEvent(), null);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The registry moves before the hook runs, so code in onCreate() already sees this owner
        // as CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        onStart();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // After ON_DESTROY the registry is DESTROYED, isAlive turns false, and LiveData observed
        // with this owner drops its observers.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // CompositeDisposable.clear disposes every subscription added so far but, unlike dispose,
        // leaves the composite usable.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // The state drops to DESTROYED only from CREATED or later. A view model cleared before its
        // page ever reached ON_CREATE stays INITIALIZED, and isAlive still returns true.
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /**
     * False once the owning page is destroyed or the view model cleared.
     */
    public boolean isAlive() {
        return lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * The UI changes a view model asks of its page.
     */
    public static final class UIChangeLiveData {
        public SingleLiveEvent<String> showDialogEvent;
        public SingleLiveEvent<Void> dismissDialogEvent;
        public SingleLiveEvent<Map<String, Object>> startActivityEvent;
        public SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        public SingleLiveEvent<Map<String, Object>> startContainerActivityFinishEvent;
        public SingleLiveEvent<Void> finishEvent;
        public SingleLiveEvent<Void> onBackPressedEvent;
        public SingleLiveEvent<String> showToastEvent;

        public SingleLiveEvent<String> getShowDialogEvent() {
            // Each getter stores what createLiveData returns, so the first call creates the event
            // and every later call returns the same instance.
            return showDialogEvent = createLiveData(showDialogEvent);
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent = createLiveData(dismissDialogEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = createLiveData(startActivityEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent = createLiveData(startContainerActivityEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityFinishEvent() {
            return startContainerActivityFinishEvent = createLiveData(startContainerActivityFinishEvent);
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent = createLiveData(finishEvent);
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = createLiveData(onBackPressedEvent);
        }

        public SingleLiveEvent<String> getShowToastEvent() {
            return showToastEvent = createLiveData(showToastEvent);
        }

        /**
         * Returns the given event unchanged when it exists and a new one otherwise. Callers must
         * assign the result, as the getters above do, or each call yields a fresh event.
         */
        public <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }
    }

    /**
     * Keys of the maps sent by the navigation events. CLASS and CANONICAL_NAME never appear in the
     * same map, because each event builds only one of them.
     */
    public static final class ParamKey {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
    }
}
