/*
 * View model base class: getCompositeDisposable() collects subscriptions, and onCleared ends them.
 */
package com.lanvera.ext.strom.application.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model whose subscriptions are disposed when it is cleared.
 */
public class BaseRxViewModel extends ViewModel {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    @Override
    protected void onCleared() {
        // Uses dispose, not clear, because the model is finished after onCleared. Anything added
        // afterwards is disposed immediately instead of being kept.
        mCompositeDisposable.dispose();
        super.onCleared();
    }
}
