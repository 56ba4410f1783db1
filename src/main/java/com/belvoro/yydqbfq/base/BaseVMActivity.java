/*
 * Resolves the view model and binding classes from the subclass's type arguments by reflection,
 * creates both, sets the root as content, then calls the overridable hooks in a fixed order.
 */
package com.belvoro.yydqbfq.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the screen's view model and view binding from the type arguments, shows the binding's
 * root, then runs the hooks in the order the screens rely on.
 */
public abstract class BaseVMActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseActivity {
    protected VM mViewModel;
    protected VB mViewBinding;

    public VM getViewModel() {
        return mViewModel;
    }

    public VB getBinding() {
        return mViewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from the class that extends BaseVMActivity directly. If B extends A
        // and A extends BaseVMActivity<MainVM, MainBinding>, starting from B gives [MainVM,
        // MainBinding].
        Type[] types = typeArguments(getClass(), BaseVMActivity.class);
        // ViewModelProvider(this) gives the same instance back across configuration changes of
        // this activity.
        mViewModel = new ViewModelProvider(this).get(BaseVMActivity.<VM>rawClass(types[0]));
        mViewBinding = inflate(BaseVMActivity.<VB>rawClass(types[1]), getLayoutInflater());
        // The content is set before any hook, so every hook can use the views.
        setContentView(mViewBinding.getRoot());
        // Only the order of initData and initView changes; the four hooks below always run after
        // both.
        if (initDataFirst()) {
            initData();
            initView();
        } else {
            initView();
            initData();
        }
        initListener();
        bindListeners();
        observeData();
        observeViewModel();
    }

    /** Whether initData must run before initView (a screen that builds in initData what initView uses). */
    protected boolean initDataFirst() {
        // Subclasses return true when initView needs what initData builds.
        return false;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void bindListeners() {
    }

    public void observeData() {
    }

    public void observeViewModel() {
    }

    /** The actual type arguments that a subclass of base gives it. */
    static Type[] typeArguments(Class<?> cls, Class<?> base) {
        // cls must descend from base, and the loop stops at the class whose direct superclass is
        // base.
        while (cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        // The direct subclass must give type arguments, otherwise the cast to ParameterizedType
        // fails.
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments();
    }

    @SuppressWarnings("unchecked")
    static <T> Class<T> rawClass(Type type) {
        // A parameterized argument such as Foo<Bar> yields Foo, and a plain class passes through
        // as it is.
        return (Class<T>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    /** Calls the generated binding's static inflate(LayoutInflater). */
    static <B> B inflate(Class<B> bindingClass, LayoutInflater inflater) {
        try {
            // inflate is static, so invoke takes null as the receiver, and cast checks the
            // returned type.
            return bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a missing inflate method, surface from onCreate as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
