/*
 * Extends OrderPayEntity with astro_id and goods_type strings fixed at construction. It sets the
 * inherited pay_type and, in the second constructor, report_id.
 */
package com.quasanor.lib_rootres.entity;

public class VipOrderPayEntity extends OrderPayEntity {

    private final String astro_id;
    private final String goods_type;

    /**
     * report_id is not assigned here, so it keeps whatever value OrderPayEntity leaves in it.
     */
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
