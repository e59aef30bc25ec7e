/*
 * Keeps the app's persisted settings, login tokens and cached user in one MMKV store, and shares
 * server-loaded state with observers through LiveData fields. Network loaders run through
 * launchRequest and either post their results to these LiveData fields, write them to the store,
 * or hand them to a caller's callback. The review-label selection is kept in reviewLabelCheckData,
 * where a key means "label checked". checkChild, setCheckMode and the set/unset helpers walk a
 * label's subdir tree recursively to read or change that map. setUserInfo ties login state
 * together: it writes or clears the tokens and stored JSON, starts the label and review-plan
 * loads, and then posts the user.
 */
package com.jalnovan.base_lib.utils

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.FreeUrlBean
import com.jalnovan.base_lib.bean.InviteCodeBean
import com.jalnovan.base_lib.bean.LableBean
import com.jalnovan.base_lib.bean.ReviewDataEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.bean.ReviewTodayEntity
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.net.StaticHttpRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.tencent.mmkv.MMKV
import timber.log.Timber

object MMKVUtils {
    const val MMKV_ID = "app"
    /**
     * Every getter and setter below reads and writes this one store under fixed string keys.
     */
    val kv = MMKV.mmkvWithID(MMKV_ID)
    var isDialogShowing = MutableLiveData<Boolean?>(null)
    val userBean = MutableLiveData<UserBean?>(null)
    val localLabel = MutableLiveData<List<LableBean>>()
    val reviewCount = MutableLiveData<Array<Int?>?>(null)
    val reviewData = MutableLiveData<ReviewDataEntity?>(null)
    val reviewTodayData = MutableLiveData<ReviewTodayEntity?>(null)
    val reviewLabelData = MutableLiveData<MutableList<ReviewLabelEntity>>()
    /**
     * Used as a toggle set by setReviewIds, so each id appears at most once.
     */
    val reviewLabelIds = ArrayList<Int>()
    val cardReviewTemp = MutableLiveData<List<CardItemBeanEntity>?>()
    /**
     * Maps a label id to that label's cards; whether a key is present is the checked state that
     * every tree helper reads or writes.
     */
    val reviewLabelCheckData = HashMap<Int, List<Int>?>()
    val inviteBean = MutableLiveData<FreeUrlBean?>(null)
    var isOpenFeedBack = false
    var freeUrlBean = MutableLiveData<FreeUrlBean?>(null)
    var diccountUrl = MutableLiveData<FreeUrlBean?>(null)

    var invCodeBean: InviteCodeBean? = null

    /**
     * A leaf is CHECK_ALL only if its own id is in the map. For a label with children, only
     * descendants are counted, never the label itself. Example: two children plus one grandchild
     * give sum 3; two of them checked gives CHECK_HALF, and all three checked gives CHECK_ALL.
     */
    fun checkChild(reviewLabelEntity: ReviewLabelEntity): LabelCheckEnum {
        var sum = 0
        var check_sum = 0
        if (reviewLabelEntity.subdir == null || reviewLabelEntity.subdir!!.size <= 0) {
            return if (reviewLabelCheckData.containsKey(reviewLabelEntity.id)) {
                LabelCheckEnum.CHECK_ALL
            } else {
                LabelCheckEnum.UNCHECK
            }
        }
        // The counters are passed in and returned as a Pair because Kotlin parameters can't be
        // reassigned.
        checkSize(sum, check_sum, reviewLabelEntity).let {
            sum = it.first
            check_sum = it.second
        }
        return if (check_sum == 0) {
            LabelCheckEnum.UNCHECK
        } else if (check_sum > 0 && check_sum != sum) {
            LabelCheckEnum.CHECK_HALF
        } else if (sum == check_sum) {
            // When every descendant is checked, the parent is also added to the map with its
            // cards, so this query can change the selection.
            if (!reviewLabelCheckData.containsKey(reviewLabelEntity.id)) {
                reviewLabelCheckData.set(reviewLabelEntity.id, reviewLabelEntity.cards)
            }
            LabelCheckEnum.CHECK_ALL
        } else {
            LabelCheckEnum.UNCHECK
        }
    }

    /**
     * Walks the tree depth-first and adds one to sum for each descendant. check_sum goes up when
     * that descendant's id is a key in the map. Results from deeper levels are fed back into the
     * running totals.
     */
    private fun checkSize(
        sum: Int,
        check_sum: Int,
        entity: ReviewLabelEntity
    ): Pair<Int, Int> {
        var sum1 = sum
        var check_sum1 = check_sum
        entity.let { item ->
            item.subdir?.forEach {
                sum1++
                if (reviewLabelCheckData.containsKey(it.id)) {
                    check_sum1++
                }
                val (sum_2, check_sum_2) = checkSize(sum1, check_sum1, it)
                sum1 = sum_2
                check_sum1 = check_sum_2
            }
        }
        return Pair(sum1, check_sum1)
    }

    /**
     * Marks every descendant as checked with its own cards, but not the label passed in; the
     * caller adds that one.
     */
    fun setCheckInChild(reviewLabelEntity: ReviewLabelEntity) {
        if (reviewLabelEntity.subdir == null || reviewLabelEntity.subdir!!.size <= 0) {
            return
        }
        reviewLabelEntity.subdir?.forEach {
            reviewLabelCheckData.set(it.id, it.cards)
            setCheckInChild(it)
        }
    }

    /**
     * Removes every descendant from the checked map, but not the label passed in.
     */
    fun unCheckInChild(reviewLabelEntity: ReviewLabelEntity) {
        if (reviewLabelEntity.subdir == null || reviewLabelEntity.subdir!!.size <= 0) {
            return
        }
        reviewLabelEntity.subdir?.forEach {
            reviewLabelCheckData.remove(it.id)
            unCheckInChild(it)
        }

    }

    // 统计该标签自身及其所有子孙标签的数量
    fun getChildSize(reviewLabelEntity: ReviewLabelEntity, size: IntArray): Int {
        // The IntArray works as a counter shared across all recursive calls, so callers pass
        // intArrayOf(0) or the count starts from their value.
        size[0]++
        if (reviewLabelEntity.subdir == null || reviewLabelEntity.subdir!!.size <= 0) {
            return size[0]
        }
        reviewLabelEntity.subdir?.forEach {
            getChildSize(it, size)
        }
        return size[0]
    }

    // 设置选中状态
    fun setCheckMode(reviewLabelEntity: ReviewLabelEntity) {
        var check = reviewLabelCheckData.containsKey(reviewLabelEntity.id)
        if (check) {
            // size_1 counts the label plus all its descendants, while size_2 is the whole map size
            // across all labels. Example: a label with two children gives 3, so a map of exactly 3
            // entries leaves the selection unchanged.
            val size_1 = getChildSize(reviewLabelEntity, intArrayOf(0))
            val size_2 = reviewLabelCheckData.size
            if (size_2 == size_1) { //只要选中了话，但是该标签与它的孩子个数一样的情况下选中该标签，无需后续操作
                return
            }
            reviewLabelCheckData.remove(reviewLabelEntity.id)
            unCheckInChild(reviewLabelEntity)
        } else {
            reviewLabelCheckData.set(reviewLabelEntity.id, reviewLabelEntity.cards)
            setCheckInChild(reviewLabelEntity)
        }
    }

    /**
     * block runs only when the request succeeds with non-null data; the response is logged whether
     * it succeeded or not.
     */
    fun getInviteCode(block: (InviteCodeBean) -> Unit) {
        launchRequest({
            StaticHttpRequest.apiService.getInviteCode()
        }, {
            if (it.isSucces()) {
                invCodeBean = it.data
                invCodeBean?.let(block)
            }
            Timber.e(it.toString())
        }, {
            Timber.e(it.message)
            it.printStackTrace()
        })

    }


    fun getShopFeedBackStatus() {
        launchRequest({
            StaticHttpRequest.apiService.control_subject_apply()
        },{
            // A failed call leaves isOpenFeedBack at its previous value, and a null status counts
            // as false.
            if (it.isSucces())  isOpenFeedBack = it.data?.status ?: false
        },{
        })
    }

    /**
     * Calls block with true only when the response succeeded, has data and feedback_status is set;
     * every other response and the error callback give false.
     */
    fun getFeedbackStatus(block: (Boolean) -> Unit) {
        launchRequest({
            StaticHttpRequest.apiService.getFeedbackStatus()
        }, {
            if (it.isSucces() && it.data != null && it.data!!.feedback_status) {
                block(true)
            } else {
                block(false)
            }
        }, {
            block(false)
        })
    }

    fun getHttpInviteUrl() {

        launchRequest({
            StaticHttpRequest.apiService.inviteUrlGet()
        },{
            // The data is posted even when the response failed, but the URL is only stored after a
            // success.
            inviteBean.postValue(it.data)
            if (it.isSucces()) it.data?.url?.let { it1 -> setInviteUrl(it1) }
        })
    }

    fun getFreeVip() {
        launchRequest({
            StaticHttpRequest.apiService.getFreeVipUrl()
        },{
            freeUrlBean.postValue(it.data)
        })
    }

    fun controlDiccountUrl() {
        launchRequest({
            StaticHttpRequest.apiService.controlDiccountUrl()
        },{
            // Only a non-null URL is stored; otherwise the stored value, or the getter's default,
            // stays.
            it.data?.url?.let { it1 -> setDiccountUrl(it1) }
        })
    }


    fun isFirstEnter() = kv.decodeBool("firstEnter", true)

    fun setIsFirstEnter(isFirst: Boolean) {
        kv.encode("firstEnter", isFirst)
    }

    fun getUserInfo(): UserBean? {
        // Malformed stored JSON makes Gson throw, and runCatching turns that into null; isLogin
        // relies on this to report logged out.
        return runCatching {
            val string = kv.decodeString("userInfo", "")
            Gson().fromJson(string, UserBean::class.java)
        }.getOrNull()
    }

    fun loadAppLabelData() {
        launchRequest({
            StaticHttpRequest.apiService.getAllLabel()
        }, {
            if (it.code == 200) localLabel.postValue(it.data)
            else localLabel.postValue(null)
        }, {
            localLabel.postValue(null)
        })
    }

    fun loadAppLabelChildData(id: Int, block: (List<LableBean>) -> Unit) {
        launchRequest({
            StaticHttpRequest.apiService.getChildLabel(id)
        }, {
            if (it.code == 200 && it.data != null) block(it.data!!)
            else ToastUtils.showShortSafe("子标签加载失败")
        }, {
            ToastUtils.showShortSafe("子标签加载失败")
        })
    }

    fun reviewPlanGet() {
        launchRequest({
            StaticHttpRequest.apiService.reviewPlanGet()
        }, {
            // The array is [state, data], both taken from the response.
            if (it.code == 200 && it.data != null) reviewCount.postValue(arrayOf(it.state!!, it.data!!))
        }, {})
    }

    /**
     * 获取用户信息
     */
    fun loadUserInfo() {
        launchRequest({
            StaticHttpRequest.apiService.getUserInfo()
        }, {
            if (it.code == 200 && it.data != null) setUserInfo(it.data)
        }, {}, {})
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(user: UserBean?) {
        // Logging out clears the stored JSON, both tokens and the label list.
        if (user == null) {
            localLabel.postValue(null)
            kv.encode("userInfo", "")
            setAccessToken("")
            setRefreshToken("")
        } else {
            setAccessToken(user.access_token)
            setRefreshToken(user.refresh_token)
            kv.encode("userInfo", Gson().toJson(user))
            // The label and review-plan loads start only after the tokens are stored.
            loadAppLabelData()
            reviewPlanGet()
        }
        // postValue delivers on the main thread later, so observers see the user only after the
        // store writes above have finished.
        userBean.postValue(user)
    }

    /**
     * 判断是否登录
     */
    fun isLogin() = getUserInfo() != null

    fun isNoteCreate() = kv.decodeBool("isNoteCreate", false)

    fun setNoteCreate(isNoteCreate: Boolean) {
        kv.encode("isNoteCreate", isNoteCreate)
    }

    fun isCreateDB() = kv.decodeBool("isCreateDB", false)

    fun setCreateDB(isCreateDB: Boolean) {
        kv.encode("isCreateDB", isCreateDB)
    }

    fun setCloudSync(isCloudSync: Boolean) {
        kv.encode("isCloudSync", isCloudSync)
    }

    fun isCloudSync() = kv.decodeBool("isCloudSync", false)

    fun getPolicyVersionCode() = kv.decodeInt("policyVersionCode", 0)

    fun setPolicyVersionCode(code: Int) {
        kv.encode("policyVersionCode", code)
    }

    fun getIsAgreePolicy() = kv.decodeBool("isAgreePolicy", false)

    fun setIsAgreePolicy(isAgree: Boolean) {
        kv.encode("isAgreePolicy", isAgree)
    }

    fun getUserPolicyUrl() = kv.decodeString(
        "userPolicyUrl",
        "https://app.example/static/user/v1/index.html"
    )

    fun setUserPolicyUrl(url: String) {
        kv.encode("userPolicyUrl", url)
    }

    fun getPrivatePolicyUrl() = kv.decodeString(
        "privatePolicyUrl",
        "https://app.example/static/privacy/v1/index.html"
    )

    fun setPrivatePolicyUrl(url: String) {
        kv.encode("privatePolicyUrl", url)
    }

    fun setUserPolicyCode(code: Int) {
        kv.encode("setUserPolicyCode", code)
    }

    fun setAccessToken(token: String) {
        kv.encode("accessToken", token)
    }

    fun getAccessToken() = kv.decodeString("accessToken", "")

    fun setRefreshToken(token: String) {
        kv.encode("refreshToken", token)
    }

    fun getRefreshToken() = kv.decodeString("refreshToken", "")


    fun hasCards() = kv.decodeBool("hasCards", false)

    fun setCards(hasCards: Boolean) {
        kv.encode("hasCards", hasCards)
    }


    fun getGlobalTime(): Int {
        // Resets the counter the first time it is read on a new day, so each day starts at 0 and
        // globalDay records which day the counter belongs to.
        if (kv.decodeString("globalDay", "") != TimeManager.time.dayString()) {
            setGlobalTime(0)
            kv.encode("globalDay", TimeManager.time.dayString())
        }
        return kv.decodeInt("globalTime", 0)
    }

    fun setGlobalTime(time: Int) {
        kv.encode("globalTime", time)
    }

    /**
     * The elvis fallback covers a null from decodeString, so callers always get a non-null string.
     */
    fun getInviteUrl() = kv.decodeString(
        "InviteUrl", "https://app.example/static/h5page/#/OnlyDownload"
    ) ?: "https://app.example/static/h5page/#/OnlyDownload"


    fun setInviteUrl(url: String) {
        kv.encode("InviteUrl", url)

    }

    /**
     * 后台返回的优惠链接
     */
    fun getDiccountUrl_2() = kv.decodeString(
        "diccountUrl", "https://app.example/static/h5page/#/OnlyDownload"
    ) ?: "https://app.example/static/h5page/#/OnlyDownload"

    fun setDiccountUrl(url: String) {
        kv.encode("diccountUrl", url)
    }

    fun getGuideOn(key: String): Boolean {
        // A key that was never set reads as false, so each guide counts as not yet shown until
        // setGuideOn is called.
        return kv.decodeBool(key)
    }

    fun setGuideOn(key: String) {
        kv.encode(key, true)
    }

    fun requestPermissions(activity: FragmentActivity, block: () -> Unit) {
        // The three branches: permission granted runs block right away. On the first request, a
        // consent dialog is shown. After that, the user is sent straight to system settings.
        if (Permissions.hasStorageAccessPermission(activity))
            block()
        else if (!getGuideOn("is_first_request")) {
            CommonDialog(activity)
                .setTitle("提示")
                .setContent("获取存储权限和相机权限用于识别OCR文字与上传用户卡片信息，是否同意获取？")
                .setContentGravity(Gravity.CENTER)
                .setRightButton("同意", object : CommonDialog.OnRightLisenter {
                    override fun onClick() {
                        // Both buttons record the first request, so the dialog appears at most
                        // once.
                        setGuideOn("is_first_request")
                        block()
                    }
                }).setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                    override fun onClick() {
                        setGuideOn("is_first_request")
                        JumpPermissionManagement.GoToSetting(activity)
                        ToastUtils.showShort("请前往系统设置中手动开启权限！")
                    }
                })
                .show()
        } else {
            JumpPermissionManagement.GoToSetting(activity)
            ToastUtils.showShort("请前往系统设置中手动开启权限！")

        }

    }

    /**
     * Toggles id: adds it if absent and removes it if present; Kotlin's remove on a
     * MutableList<Int> removes by element, not by index.
     */
    fun setReviewIds(id: Int) {
        if (!reviewLabelIds.contains(id)) {
            reviewLabelIds.add(id)
        } else {
            reviewLabelIds.remove(id)
        }
    }
}
