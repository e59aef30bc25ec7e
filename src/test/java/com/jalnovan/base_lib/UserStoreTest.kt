/*
 * Checks that MMKVUtils.setUserInfo stores a user together with its access and refresh tokens, and
 * that passing null logs out and removes the stored user.
 */
package com.jalnovan.base_lib

import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserStoreTest : AppTest() {

    @Test
    fun setUserInfoStoresTheUserAndItsTokensAndNullClearsThem() {
        // Only the username and the two tokens are checked; the other arguments just fill the
        // bean.
        val user = UserBean(7, "小明", "", 0, false, false, true, false, true, "access-1", "refresh-1", "", money = 3f)
        MMKVUtils.setUserInfo(user)
        assertTrue(MMKVUtils.isLogin())
        assertEquals("小明", MMKVUtils.getUserInfo()!!.username)
        assertEquals("access-1", MMKVUtils.getAccessToken())
        assertEquals("refresh-1", MMKVUtils.getRefreshToken())

        MMKVUtils.setUserInfo(null)
        assertFalse(MMKVUtils.isLogin())
        assertNull(MMKVUtils.getUserInfo())
        assertEquals("", MMKVUtils.getAccessToken())
    }
}
