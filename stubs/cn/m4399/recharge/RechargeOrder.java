// Stand-in for the billing SDK's order: amount in yuan (je) and goods name.
package cn.m4399.recharge;

public class RechargeOrder {
    private final String je;
    private final String goods;

    public RechargeOrder(String je, String goods) {
        this.je = je;
        this.goods = goods;
    }

    public String getJe() {
        return je;
    }

    public String getGoods() {
        return goods;
    }

    @Override
    public String toString() {
        return "je=" + je + ", goods=" + goods;
    }
}
