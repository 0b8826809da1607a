/*
 * Ties the activity's lifecycle to the shared SDK_4399 instance: creation initialises it with this
 * activity and then shows its version, and destruction calls its onDestroy before the framework's.
 */
package com.galrozo.foodadventure.ssjj;

import android.app.Activity;
import android.os.Bundle;

import com.example._z_4399_meishi.SDK_4399;

//游戏主界面: sets the billing SDK up and releases it
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDK_4399.getInstance().init4399SDK(this);
        SDK_4399.getInstance().showSDKVersion();
    }

    @Override
    protected void onDestroy() {
        SDK_4399.getInstance().onDestroy();
        super.onDestroy();
    }
}
