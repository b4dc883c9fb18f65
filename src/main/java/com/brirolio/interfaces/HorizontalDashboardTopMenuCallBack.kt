/*
 * Click callbacks from dashboard menus and list rows. Most take an Int position or a String key,
 * and the employer buttons also pass a Double discounted rate and a product id.
 */
package com.brirolio.interfaces

interface HorizontalDashboardTopMenuCallBack {
    fun horizontalMenuDashboardItemClick(pos: Int)
    fun horizontalMenuDashboardViewItemClick(pos: Int)
    fun MenuDashboardViewItemClick(pos: String)
    fun OrderTypeItemClick(pos: String)
    fun lyftRideHistoryViewClick(pos: String, occurredAt: String, occurredAtTime: String)
    fun employerParkingViewClick(pos: String)
    fun emailHistoryViewClick(pos: String)
    fun employerClickButton(pos: Int, disCountedRate: Double, idProduct: Int)
    fun employerJoinWaitListButton(pos: Int, disCountedRate: Double, idProduct: Int)

}
