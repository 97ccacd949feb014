/*
 * Fragment base class. onCreateView inflates the layout's binding and returns its root, and
 * onViewCreated then calls startUI, so the binding is ready while a subclass sets up its views.
 * Subscriptions added to getCompositeDisposable() are cleared in onDestroyView. The container
 * stays usable for the next view of the same fragment.
 */
package com.lanvera.ext.strom.application.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment: inflates the data binding layout of getLayoutId() and runs startUI() once the
 * view exists; subscriptions added to getCompositeDisposable() end with the view.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private ViewDataBinding mViewDataBinding;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected abstract void startUI();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself. Only a data binding layout gives a non-null binding here.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has stored the binding, so getViewDataBinding() is non-null
        // inside startUI.
        startUI();
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container open, so a fragment whose view is created
        // again can add new subscriptions. After dispose, anything added later would be disposed
        // at once.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    protected ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    protected CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    protected void setClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
