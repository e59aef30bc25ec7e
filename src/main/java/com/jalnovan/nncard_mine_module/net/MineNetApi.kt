/*
 * Declares the Retrofit suspend endpoints for the user area: profile, support and membership
 * reads; login, account binding and logout; SMS sending; feedback; and order creation with payment
 * notices. Callers reach it through MineHttpRequest.apiService. POST bodies are passed as
 * ready-made RequestBody objects, so serialization and content type are set by the caller.
 * Endpoints that return no payload use SimpleResponse, and the others wrap their data in
 * BaseResponse.
 */
package com.jalnovan.nncard_mine_module.net

import com.jalnovan.base_lib.bean.CoinsBuyInfoEntity
import com.jalnovan.base_lib.bean.TextBean
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.response.SimpleResponse
import com.jalnovan.nncard_mine_module.bean.AliPayResponse
import com.jalnovan.nncard_mine_module.bean.FeedBackBean
import com.jalnovan.nncard_mine_module.bean.VipGoodsBean
import com.jalnovan.nncard_mine_module.bean.VipInfoBean
import com.jalnovan.nncard_mine_module.bean.WechatPayResponse

import okhttp3.RequestBody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and drops
 * any path segment in it. The HTTP method picks the action where paths repeat. GET user/info reads
 * the profile and DELETE on the same path logs out. POST wechat-login signs in and DELETE on it
 * unbinds. aliPay and wechatPay post to the same order creation path. The reply is parsed into the
 * type of the method called, so the caller must choose the method that matches the payment channel
 * named in its body. getVipCardsInfo returns plain text as a String payload.
 */
interface MineNetApi {

    /*--------------------用户模块--------------------*/

    //获取用户信息
    @GET("/api/v1/user/info")
    suspend fun getUserInfo() : BaseResponse<UserBean>

    //获取自定义客服信息
    @GET("/api/v1/get_custom_service_info")
    suspend fun getCustomServiceInfo() : BaseResponse<TextBean>

    //获取会员图片配置
    @GET("/api/v1/control_vip_picture")
    suspend fun control_vip_picture() : BaseResponse<CoinsBuyInfoEntity>

    //获取会员卡信息文本
    @GET("/api/v1/vip_card_info")
    suspend fun getVipCardsInfo(): BaseResponse<String>

    //获取当前套餐档位列表
    @GET("/api/v1/order/vip-goods")
    suspend fun getVipGoods(): BaseResponse<List<VipGoodsBean>>

    //获取会员信息
    @GET("/api/v1/order/vip-cards")
    suspend fun getVipCards(): BaseResponse<VipInfoBean>


    //用户绑定
    @POST("/api/v1/user/binding")
    suspend fun userBind(@retrofit2.http.Body request: RequestBody): BaseResponse<UserBean>

    //退出登录
    @DELETE("/api/v1/user/info")
    suspend fun loginOut() : SimpleResponse

    //短信登录
    @POST("/api/v1/user/login")
    suspend fun loginBySms(@retrofit2.http.Body request: RequestBody): BaseResponse<UserBean>

    //一键登录
    @POST("/api/v1/user/oneclick_login")
    suspend fun oneClickLogin(@retrofit2.http.Body request: RequestBody): BaseResponse<UserBean>


    //微信登录
    @POST("/api/v1/user/wechat-login")
    suspend fun loginByWechat(@retrofit2.http.Body request: RequestBody): BaseResponse<UserBean>

    //微信解绑
    @DELETE("/api/v1/user/wechat-login")
    suspend fun unbindWeChat(): SimpleResponse

    //发送短信
    @POST("/api/v1/user/sms")
    suspend fun sendSms(@retrofit2.http.Body request: RequestBody): SimpleResponse

    //意见建议
    @POST("/api/v1/feedback")
    suspend fun feedBack(@retrofit2.http.Body request: RequestBody): SimpleResponse

    //获取意见建议
    @GET("/api/v1/feedback")
    suspend fun getFeedList(): BaseResponse<List<FeedBackBean>>

    //支付宝支付
    @POST("/api/v1/order/creation")
    suspend fun aliPay(@retrofit2.http.Body request: RequestBody): BaseResponse<AliPayResponse>

    //支付宝支付回调
    @POST("/api/v1/order/alipay-notice")
    suspend fun postAlipayInfo(@retrofit2.http.Body request: RequestBody): SimpleResponse

    //微信支付
    @POST("/api/v1/order/creation")
    suspend fun wechatPay(@retrofit2.http.Body request: RequestBody): BaseResponse<WechatPayResponse>

    //微信支付回调
    @POST("/api/v1/order/wechatpay-notice")
    suspend fun postWechatInfo(@retrofit2.http.Body request: RequestBody): SimpleResponse

    //复习计划设置
    @POST("/api/v1/review_plan_set")
    suspend fun reviewPlanSet(@retrofit2.http.Body request: RequestBody): SimpleResponse
}
