/*
 * Wraps the 4399 single-player recharge SDK for the game. init4399SDK takes the SDK's
 * SingleOperateCenter, opens the sdk_sp preferences and builds the operate-center config from the
 * game key, the game name and the stored orientation. pay turns a pay code into an amount and a
 * product name using the two tables, registers a new listener with the center and starts the
 * recharge, then reports the outcome through the caller's MiCallback. init4399SDK must run before
 * pay or onDestroy, because both use the center it stores; onDestroy destroys that center and
 * clears it.
 */
package com.example._z_4399_meishi;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import java.util.HashMap;
import java.util.Map;

//4399单机充值SDK
public class SDK_4399 {
    public static final String TAG = "4399SDK-GameActivity";
    private static Activity mActivity;
    public static SDK_4399 instance;


    public static String GameKey = "111437"; // Game key - 游戏 key
    public static String GameName = "美食大冒险之文明之旅"; // Game name - 游戏名称


    // 计费点 -> 金额（元）
    public static Map<String, String> je = new HashMap<String, String>() {
        {
            put("1", "0.1");
            put("2", "20");
            put("3", "10");
            put("4", "12");
            put("5", "30");
            put("6", "2");
            put("7","14");
            put("8", "29");
            put("9", "20");
            put("10","14");
            put("11", "20");
            put("12", "3");
            put("13", "4");
            put("14", "20");
            put("15", "1");
        }
    };

    public static Map<String, String> productName = new HashMap<String, String>() {
        {
            put("1","新手礼包");
            put("2","双倍金币");
            put("3","体力礼包");
            put("4","金币礼包");
            put("5","大堆金币");
            put("6","购买钻石");
            put("7","钻石礼包");
            put("8","钻石优惠");
            put("9","一键满级");
            put("10","食神秘宝");
            put("11","五星豪礼");
            put("12","归墟庇护所");
            put("13","复活");
            put("14","角色礼包");
            put("15","畅玩礼包");
        }
    };



    SharedPreferences mSp;
    SingleOperateCenter mOpeCenter;
    OperateCenterConfig mOpeConfig;

    public SDK_4399() {
    }

    //单例
    public static SDK_4399 getInstance() {
        if (instance == null) {
            synchronized (SDK_4399.class) {
                if (instance == null) {
                    instance = new SDK_4399();
                }
            }
        }
        return instance;
    }

    //SDK初始化
    public void init4399SDK(Activity activity) {

        mOpeCenter = SingleOperateCenter.getInstance();
        // mSp must be set before the builder below runs, because getOrientation reads from it.
        mSp = activity.getSharedPreferences("sdk_sp", Activity.MODE_PRIVATE);

        new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(false)
                .setOrientation(getOrientation()) // 横竖屏
                .setSupportExcess(true) // 是否支持超额回调支付结果 否:false; 是:true.
                .setGameKey(GameKey) // 游戏 key
                .setGameName(GameName) // 游戏名称
                .build();
    }

    private int getOrientation() {
        // Returns 0 when no value has been stored under "orientation".
        return mSp.getInt("orientation", 0);
    }

    //显示SDK版本
    public void showSDKVersion() {
        Log.v("edlog", "单机充值SDK v" + SingleOperateCenter.getVersion());
    }

    public void onDestroy() {
        mOpeCenter.destroy();
        // After this, pay needs init4399SDK to run again to set the center.
        mOpeCenter = null;
    }

    //支付
    public void pay(Activity activity, String payCode, final MiCallback callBack) {


        SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {
            // Each pay builds a new listener, so a delivery notice from an earlier payment cannot
            // stop onRechargeFinished from reporting this payment's failure.
            boolean notified;

            @Override
            public void onRechargeFinished(boolean isSuccess, String msg) {
                Log.d(TAG, "Pay: [" + isSuccess + ", " + msg + "]");
                if (!isSuccess && !notified) {
                    callBack.faid();
                }
            }

            @Override
            public boolean notifyDeliverGoods(boolean isRechargeSuccess, RechargeOrder order) {
                // Exactly one of success or faid runs for each delivery notice; onRechargeFinished
                // calls faid when a payment ends without one.
                notified = true;
                if (isRechargeSuccess) {
                    Log.d(TAG, "单机充值发放物品, [" + order + "]");
                    Log.d(TAG, "您花费 " + order.getJe() + "元， 购买了 " + order.getGoods());
                    callBack.success();
                    return true;
                }

                Log.d(TAG, "单机充值查询到的订单状态不正常，建议不要发放物品");
                callBack.faid();
                return false;
            }
        };
        mOpeCenter.init(activity, singleRechargeListener);

        // A code outside the tables makes both lookups return null.
        mOpeCenter.recharge(activity, je.get(payCode), productName.get(payCode));

    }


    /**
     * 支付结果回调
     */
    public interface MiCallback {
        /**
         * Called from notifyDeliverGoods when the order is reported as successful.
         */
        void success();

        /**
         * Called for a failed delivery notice, or when a payment finishes unsuccessfully without
         * any notice.
         */
        void faid();
    }

}
