/*
 * Fragment base that creates the view model and binding through BaseVMActivity's reflection
 * helpers in onCreateView, then runs the setup hooks from onViewCreated.
 */
package com.belvoro.yydqbfq.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.dialogs.WaitDialog;

import java.lang.reflect.Type;

/**
 * Fragment counterpart of BaseVMActivity. Hooks run once the view exists: data first (it reads
 * what the views branch on), then views, listeners and observers.
 */
public abstract class BaseVMFragment<VM extends ViewModel, VB extends ViewBinding> extends Fragment {
    protected VM mViewModel;
    protected VB mBinding;

    public VM getViewModel() {
        return mViewModel;
    }

    public VM viewModel() {
        return mViewModel;
    }

    public VB getBinding() {
        return mBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The type arguments come from the class that extends BaseVMFragment directly.
        Type[] types = BaseVMActivity.typeArguments(getClass(), BaseVMFragment.class);
        // The fragment itself is the ViewModelProvider owner, so each fragment instance gets its
        // own view model.
        mViewModel = new ViewModelProvider(this).get(BaseVMActivity.<VM>rawClass(types[0]));
        // This uses the one-argument inflate, so the root is inflated without the container as
        // parent.
        mBinding = BaseVMActivity.inflate(BaseVMActivity.<VB>rawClass(types[1]), inflater);
        // Each call to onCreateView builds a new binding, and the field then points to the newest
        // view.
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hooks run only after the view exists; the paired names (initView and initViews,
        // initListener and initListeners) both run, in this order.
        initData();
        initView();
        initViews();
        initListener();
        initListeners();
        observeData();
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void observeData() {
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void loadLocalMusic() {
    }

    public void hideLoading() {
        // This is a static DialogX call and is not tied to this fragment.
        WaitDialog.dismiss();
    }
}
