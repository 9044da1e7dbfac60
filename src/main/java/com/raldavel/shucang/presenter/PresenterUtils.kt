/*
 * Top-level helpers that each build a fresh presenter, attach the caller's view interface as its
 * listener, and start exactly one request. The presenter is not kept anywhere, so results reach
 * the caller only through the view handed in. The view is assigned before the request method runs,
 * because the response callbacks read that field when they fire. The payment helpers all use
 * PaymentPresenter but set either paymentView or paymentResultsView, depending on which kind of
 * result the caller waits for.
 */
package com.raldavel.shucang.presenter

import android.app.Activity
import com.raldavel.shucang.Interface.BankInforView
import com.raldavel.shucang.Interface.BannerListView
import com.raldavel.shucang.Interface.CollectionListView
import com.raldavel.shucang.Interface.PaymentResultsView
import com.raldavel.shucang.Interface.PaymentView
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.utils.SharedPreferencesUtils

fun getToken(activity: Activity, tokenFace: TokenView) {
    val tokenPresenter = TokenPresenter()
    tokenPresenter.tokenFace = tokenFace
    tokenPresenter.getToken(activity)
}

/**
 * keys and platform default to null and vip_type defaults to 0, so callers can pass only page and
 * limit.
 */
fun getCollectionList(activity: Activity,collectionListView: CollectionListView,
                      page: Int, limit: Int,
                      keys: String? = null,
                      platform: String? = null,
                      vip_type: Int? = 0 ){
    val collectionListPresenter = CollectionListPresenter()
    collectionListPresenter.collectionListView = collectionListView
    // Filters of length zero are turned into null, so an empty search field acts like no filter.
    // For example, keys of length zero with platform "pc" are sent as null and "pc". vip_type is
    // passed through unchanged, including null.
    collectionListPresenter.getCollectionList(activity, page,limit,if (keys.isNullOrEmpty()) null else keys,if (platform.isNullOrEmpty()) null else platform,vip_type)
}

fun getShopInfor(activity: Activity, inforView: ShopInforView) {
    // With no stored access token the request is skipped entirely, and inforView is never called.
    SharedPreferencesUtils.getAccessToken()?:return
    val shopInforPresenter = ShopInforPresenter()
    shopInforPresenter.inforView = inforView
    shopInforPresenter.getShopInfor(activity)
}

fun getBannerList(activity: Activity, bannerListView: BannerListView, location: Int) {
    val bannerListPresenter = BannerListPresenter()
    bannerListPresenter.bannerView = bannerListView
    bannerListPresenter.getBannerList(activity, location)
}

/**
 * amount is a Long and is passed to the presenter unchanged, along with the type and goods ids.
 */
fun setPaymentOrder(activity: Activity, paymentView: PaymentView, pay_type: Int, order_type: Int, amount: Long, goods_id: Int){
    val paymentPresenter = PaymentPresenter()
    paymentPresenter.paymentView = paymentView
    paymentPresenter.setPaymentOrder(activity, pay_type, order_type, amount, goods_id)
}

/**
 * This helper reports to paymentView, like setPaymentOrder. The two results helpers below report
 * to paymentResultsView instead.
 */
fun getPaymentAddressData(activity: Activity,paymentView: PaymentView, transaction_id: String) {
    val paymentPresenter = PaymentPresenter()
    paymentPresenter.paymentView = paymentView
    paymentPresenter.getPaymentAddress(activity, transaction_id)
}

fun getPaymentResults(activity: Activity, paymentResultsView: PaymentResultsView, transaction_id: String) {
    val paymentPresenter = PaymentPresenter()
    paymentPresenter.paymentResultsView = paymentResultsView
    paymentPresenter.getPaymentResults(activity, transaction_id)
}

fun getVipShopPaymengResults(activity: Activity, paymentResultsView: PaymentResultsView, order_no: String, payment_no: String) {
    val paymentPresenter = PaymentPresenter()
    paymentPresenter.paymentResultsView = paymentResultsView
    paymentPresenter.getVipShopPaymentResults(activity, order_no, payment_no)
}

fun getBankInfroData(activity: Activity, bankInforView: BankInforView){
    val bankInforPresenter = BankInforPresenter()
    bankInforPresenter.inforView = bankInforView
    bankInforPresenter.getBankInfor(activity)
}
