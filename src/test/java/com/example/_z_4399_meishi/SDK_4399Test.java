/*
 * Drives GameActivity under Robolectric and checks SDK_4399 by its ShadowLog output and by the
 * MiCallback methods, which store the latest outcome in result. Each test gets a new activity that
 * is already created.
 */
package com.example._z_4399_meishi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;
import com.galrozo.foodadventure.ssjj.GameActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDK_4399Test implements SDK_4399.MiCallback {
    private final ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
    private final SDK_4399 sdk = SDK_4399.getInstance();
    private String result;

    public void success() {
        result = "success";
    }

    public void faid() {
        result = "faid";
    }

    // Test-only billing SDK that answers paid.
    static class PaidCenter extends SingleOperateCenter {
        SingleRechargeListener listener;
        boolean delivered;

        @Override
        public void init(Activity activity, SingleRechargeListener listener) {
            this.listener = listener;
        }

        @Override
        public void recharge(Activity activity, String amount, String goodsName) {
            // Reports delivery without ever calling onRechargeFinished, so the outcome comes only
            // from how SDK_4399 handles notifyDeliverGoods.
            delivered = listener.notifyDeliverGoods(true, new RechargeOrder(amount, goodsName));
        }
    }

    @Test
    public void gameActivitySetsUpBillingAndReleasesIt() {
        assertTrue(lastLog("OperateCenterConfig").contains("key=111437"));
        assertTrue(lastLog("edlog").contains(SingleOperateCenter.getVersion()));
        // Pay code 1 maps to 0.1 yuan and the goods 新手礼包. The stub center ends every recharge
        // unpaid, so the failure callback fires.
        sdk.pay(game.get(), "1", this);
        assertEquals("faid", result);
        assertTrue(lastLog(SDK_4399.TAG).contains("je=0.1, goods=新手礼包"));

        game.destroy();
        // After destroy, pay must throw NullPointerException rather than report a failure.
        assertThrows(NullPointerException.class, () -> sdk.pay(game.get(), "1", this));
    }

    @Test
    public void unknownPayCodeSendsNull() {
        // An unmapped code is not rejected: recharge still runs, with null amount and null goods.
        sdk.pay(game.get(), "99", this);
        assertTrue(lastLog(SDK_4399.TAG).contains("je=null, goods=null"));
    }

    @Test
    public void paidRechargeIsDelivered() {
        PaidCenter center = new PaidCenter();
        // PaidCenter gets its listener only through init, so this test passes only if pay calls
        // init on the swapped-in center before recharge.
        sdk.mOpeCenter = center;
        sdk.pay(game.get(), "1", this);
        assertTrue(center.delivered);
        assertEquals("success", result);
    }

    @Test
    public void orientationComesFromPreferences() {
        assertTrue(lastLog("OperateCenterConfig").contains("orientation=0"));
        // commit writes synchronously, so the value is stored before init4399SDK reads it. With no
        // stored value, orientation 0 was used.
        game.get().getSharedPreferences("sdk_sp", Activity.MODE_PRIVATE).edit().putInt("orientation", 1).commit();
        sdk.init4399SDK(game.get());
        assertTrue(lastLog("OperateCenterConfig").contains("orientation=1"));
    }

    private String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Takes the newest entry for the tag. An empty list makes get(-1) throw.
        return logs.get(logs.size() - 1).msg;
    }
}
