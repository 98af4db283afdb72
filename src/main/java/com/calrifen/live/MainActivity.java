/*
 * Activity on the data-binding base class whose getLayoutId returns 0 instead of a layout resource
 * id.
 */
package com.calrifen.live;

import android.os.Bundle;

import com.calrifen.live.base.BaseDataBindingActivity;

public class MainActivity extends BaseDataBindingActivity {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

}
