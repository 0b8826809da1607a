// Stand-in for the billing SDK: no payment service exists here, so every recharge ends unpaid, with no delivery notice.
package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
    private static SingleOperateCenter instance;
    private SingleRechargeListener listener;

    public static SingleOperateCenter getInstance() {
        if (instance == null) {
            instance = new SingleOperateCenter();
        }
        return instance;
    }

    public static String getVersion() {
        return "0.1-stand-in";
    }

    public void init(Activity activity, SingleRechargeListener listener) {
        this.listener = listener;
    }

    public void recharge(Activity activity, String amount, String goodsName) {
        listener.onRechargeFinished(false, "no payment service, unpaid: " + new RechargeOrder(amount, goodsName));
    }

    public void destroy() {
        listener = null;
    }

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean isSuccess, String msg);

        boolean notifyDeliverGoods(boolean isRechargeSuccess, RechargeOrder order);
    }
}
