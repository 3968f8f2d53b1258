package com.prirevan.lib_net.api.module.entity;

public class VipOrderPayEntity extends OrderPayEntity {
    private String astro_id;
    private String goods_type;

    public VipOrderPayEntity(int pay_type, String astro_id, String goods_type) {
        this.pay_type = pay_type;
        this.astro_id = astro_id;
        this.goods_type = goods_type;

    }

    public VipOrderPayEntity(int report_id, int pay_type, String astro_id, String goods_type) {
        this.report_id = report_id;
        this.pay_type = pay_type;
        this.astro_id = astro_id;
        this.goods_type = goods_type;
    }
}
