/*
 * Names each charge screen kind with a fixed text label in value.
 */
package com.veldedor.joy.pay

enum class ChargePageType(val value: String) {
    CHARGE_DIALOG("充值弹框"), CHARGE_PAGE("充值页面"), CHARGE_LIMIT_DIALOG("小额挽留"), CHARGE_DIALOG_CONTROL("弹窗挽留"), CHARGE_PAGE_ACTIVITY("活动页弹窗")
}
