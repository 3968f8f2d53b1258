/*
 * Constants for the whole app, built on BaseConstants: a payment app id, activity request codes
 * and product-type codes.
 */
package com.quasanor.lib_rootres.base;

import com.quasanor.lib_rootres.constants.BaseConstants;

public class Constants extends BaseConstants {


    //微信支付
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Separate codes let a result handler tell camera results apart from chooser results.
     */
    public static final int REQUEST_CODE_CAMERA = 3010;
    public static final int REQUEST_CODE_CHOOSE = 3011;


    //商品类型标识
    public enum Goods_TYPE {

        TYPE_QUICK_QUESTION_ANSWER("5"),//极速它解
        TYPE_TAROT_ANSWER("6"),//塔罗解 （问题解）
        TYPE_MEMBER_MONTH("7"),//便宜版
        TYPE_MEMBER_QUARTER("8"),//偏便宜版
        TYPE_MEMBER_YEAR("9"),//便宜小年卡
        SINGLE_QUARTER("10"),//季度运势
        SINGLE_compareYearLuck("19");//比较年度运势

        String type;

        Goods_TYPE(String type) {
            this.type = type;
        }

        /**
         * Returns the string code passed to the constructor, for example "7" for
         * TYPE_MEMBER_MONTH.
         */
        public String getType() {
            return type;
        }
    }

}
