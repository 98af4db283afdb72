/*
 * Holds what a data-binding screen needs: a layout id, the variable id under which a ViewModel is
 * bound, that ViewModel, and extra pairs of variable id and object. A config is built either
 * through a constructor or through create() followed by chained setLayout and addBindingParam
 * calls, each of which returns the same instance.
 */
package com.calrifen.live.util.config;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

public class DataBindingConfig {
    //刷新布局ID
    public int layout;
    //刷新ViewModel id
    public int vmVariableId;
    //需要绑定的参数 key:bindingId value:data
    public SparseArray bindingParams = new SparseArray<>();
    public ViewModel stateViewModel;

    public static DataBindingConfig create() {
        return new DataBindingConfig();
    }

    /**
     * 		// 绑定参数
     * 		config.addBindingParam(BR.bean, item)
     * 		   	  .addBindingParam(BR.presenter, presenter);
     */
    public DataBindingConfig addBindingParam(int bindingId, Object obj) {
        // The first non-null object stored for a binding id wins, and later calls with that id are
        // ignored; a null stored first still lets a later non-null value replace it, because get
        // returns null in both cases.
        if (bindingParams.get(bindingId) == null) {
            bindingParams.put(bindingId, obj);
        }
        return this;
    }

    public SparseArray getBindingParams() {
        return bindingParams;
    }


    public DataBindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public DataBindingConfig setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    /**
     * vmVariableId stays 0 and stateViewModel stays null with this constructor.
     */
    public DataBindingConfig(int layout) {
        this.layout = layout;

    }

    public DataBindingConfig() {
    }

    public int getLayout() {
        return layout;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }


    public int getVmVariableId() {
        return vmVariableId;
    }


}
